/*
 * Reusable bottom-sheet confirmation dialog whose message and button labels come from fragment
 * arguments. onCreateView binds the views, sets each text or hides its view when that argument is
 * absent, then gives both buttons listener objects built with this dialog. cancel() closes the
 * sheet through dismiss().
 */
package com.ralrimex.etg.ua.presentation.core.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.ui.dialog.sheet.ConfirmationCancelListener;
import app.ui.dialog.sheet.ConfirmationOkListener;
import app.ui.dialog.sheet.ModalBottomSheetFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

public class ConfirmationDialog extends ModalBottomSheetFragment implements DialogInterface{

    @BindView(R.id.tv_message_dc)
    public TextView tv_message_dc;

    @BindView(R.id.btn_positive_dc)
    public Button btn_positive_dc;

    @BindView(R.id.btn_negative_dc)
    public Button btn_negative_dc;

    public OnClickListener positiveListener, negativeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL; only the theme is replaced with AppModalStyle.
        setStyle(0, R.style.AppModalStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_confirmation, container, false);
        // Bind before touching the fields; the matching binding uses required lookups, so a layout
        // missing any of the three ids fails here with IllegalStateException.
        ButterKnife.bind(this, view);

        // Apply the texts from the arguments and catch clicks on positive and negative btn
        Bundle args = getArguments();
        // Without arguments the layout's own texts stay and neither button gets a click listener,
        // so taps do nothing through this class.
        if (args != null) {
            String message = args.getString("arg_message");
            String positiveText = args.getString("arg_positive_button_text");
            String negativeText = args.getString("arg_negative_button_text");

            // Each key works alike: a null value sets the view GONE so it takes no space. For
            // example, a message plus only a positive text shows one button under the message.
            if (message != null) {
                tv_message_dc.setText(message);
            } else {
                tv_message_dc.setVisibility(View.GONE);
            }

            if (positiveText != null) {
                btn_positive_dc.setText(positiveText);
            } else {
                btn_positive_dc.setVisibility(View.GONE);
            }

            if (negativeText != null) {
                btn_negative_dc.setText(negativeText);
            } else {
                btn_negative_dc.setVisibility(View.GONE);
            }

            // Listeners are attached even to a hidden button; they only matter for buttons left
            // visible.
            btn_positive_dc.setOnClickListener(new ConfirmationOkListener(this));

            btn_negative_dc.setOnClickListener(new ConfirmationCancelListener(this));
        }

        return view;
    }

    @Override
    public void cancel() {
        // Closes the sheet exactly as dismiss() does.
        dismiss();
    }
}

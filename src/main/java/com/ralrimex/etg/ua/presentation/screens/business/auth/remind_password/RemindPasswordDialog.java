/*
 * Shows a bottom-sheet dialog where the user enters an email, either for a password reminder or to
 * change the email, depending on the arguments. onCreate applies the modal style and onCreateView
 * inflates the layout. onViewCreated binds the views through RemindPasswordDialog_ViewBinding and
 * fills the title, message and email, and onDestroyView unbinds. Validation and the reset request
 * happen in the binding's Send handler; this class only clears the error display on each edit.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.remind_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

import app.ui.dialog.sheet.ModalBottomSheetFragment;

public class RemindPasswordDialog extends ModalBottomSheetFragment {

    @BindView(R.id.tv_title_drp)
    public TextView tv_title_drp;
    @BindView(R.id.tv_message_drp)
    public TextView tv_message_drp;
    @BindView(R.id.et_email_drp)
    public TextInputEditText etEmail;
    @BindView(R.id.tv_wrong_email_drp)
    public TextView tvWrongEmail;
    @BindView(R.id.til_email_drp)
    public TextInputLayout tilEmail;

    /**
     * The interface declares no methods. The binding casts this to LoginRemindPasswordListener, so any
     * other implementation fails on Send.
     */
    public RemindPasswordDialog.RemindPasswordListener remindPasswordListener;
    /**
     * Set in onViewCreated; onDestroyView calls unbind on it, so the view must have been created
     * first.
     */
    public Unbinder unbinder;

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, v);

        if (getArguments() != null) {
            // Reads the lower-case "is_edit" key, defaulting to false; this one flag picks both
            // the title and the message.
            final boolean isEdit = getArguments().getBoolean("is_edit", false);

            tv_title_drp.setText(
                    isEdit ? R.string.remind_password_change_email_title
                            : R.string.remind_password_title_txt_text);

            tv_message_drp.setText(
                    isEdit ? R.string.remind_password_change_email_message
                            : R.string.remind_password_message_txt_text);

            // A missing key gives an empty field. Setting the text also fires the binding's
            // after-text watcher, which hides the wrong-email message.
            final String email = getArguments().getString("email", "");
            etEmail.setText(email);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_remind_pass, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.AppModalStyle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the email watcher and the button listeners and nulls the bound views; a second
        // call throws.
        unbinder.unbind();
    }

    @OnTextChanged(value = R.id.et_email_drp, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    @SuppressWarnings("unused")
    public void onEmailTextChange() {
        // Called by the binding after each edit; it clears the one-space error and hides the
        // wrong-email text that a failed Send shows.
        tilEmail.setError("");
        tvWrongEmail.setVisibility(View.GONE);
    }

    public interface RemindPasswordListener {
    }
}

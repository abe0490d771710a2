/*
 * A bottom sheet where the user types a phone confirmation code. The fragment only holds views and
 * state, while its binding class handles the clicks and calls whichever listeners are assigned to
 * the two public fields, skipping any that are unset. An optional error text passed in the
 * arguments under MESSAGE is shown as an alert when the sheet starts, and that alert is closed
 * together with the view.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.registration_phone_confirm;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

import app.ui.dialog.sheet.ModalBottomSheetFragment;

public class RegistrationPhoneConfirmDialog extends ModalBottomSheetFragment {

    public static final int DEFAULT_VALUE = 0;

    public CheckNumberListener checkNumberListener;
    public SendCodeListener sendCodeListener;

    @BindView(R.id.et_code_drpc)
    public TextInputEditText etCode;
    @BindView(R.id.til_code_drpc)
    public TextInputLayout tilCode;
    @BindView(R.id.tv_check_number_drpc)
    public TextView tvCheckNumber;
    @BindView(R.id.tv_message_drpc)
    public TextView tvMessage;

    public Unbinder unbinder;

    private AlertDialog errorDialog;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_registration_phone_confirm, container);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Bound views are usable only between this bind and the unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getArguments() must not return null here, so the dialog needs an arguments bundle even
        // when there is no message.
        String error = getArguments().getString("MESSAGE");
        // onStart can run more than once, and the null check keeps it to a single alert. Tapping
        // OK dismisses the alert without clearing the field, so the alert does not come back until
        // the view is destroyed.
        if (error != null && errorDialog == null) {
            errorDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.global_title_error)
                    .setMessage(error)
                    .setPositiveButton(R.string.btn_ok, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the alert from outliving the sheet's view. Nulling the field lets
        // the next view show the message again in onStart.
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
        unbinder.unbind();
    }

    /**
     * Receives the typed code with every dash removed, and the sheet stays open after the call.
     */
    public interface SendCodeListener {
        void onSendCode(String code);
    }

    /**
     * Called after the sheet has already been dismissed.
     */
    public interface CheckNumberListener {
        void onCheckNumberClick();
    }
}

/*
 * Drives the account-details registration screen, which collects name, phone, email and town and
 * walks the user through two dialogs: one to set the phone number and one to confirm it with a
 * code. The presenter calls into the show and dismiss methods here; errors mark an input layout,
 * and typing in that field replaces the error with an empty message. The two dialog fields are
 * created by their show methods, read by the dismiss methods and showWrongCode, and dropped in
 * onDestroyView. showAccountTypePicker relabels the form with the private-account texts.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_account;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_done.RegistrationDoneFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.registration_phone_confirm.RegistrationPhoneConfirmDialog;
import com.ralrimex.etg.ua.presentation.screens.business.auth.registration_set_phone.RegistrationSetPhoneDialog;

import app.ui.content.BaseContentFragment;
import app.ui.textmask.MaskTextWatcher;
import registration.account.PhoneConfirmCancelListener;
import registration.account.PhoneConfirmCodeListener;
import registration.account.PhoneFocusListener;
import registration.account.RegistrationAccountFragmentView;
import registration.account.RegistrationAccountView;
import registration.account.SetPhoneDialogListener;

public class RegistrationAccountFragment extends BaseContentFragment<RegistrationAccountView> implements RegistrationAccountFragmentView {
    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.et_name_fra)
    public TextInputEditText etName;
    @BindView(R.id.et_phone_fra)
    public TextInputEditText etPhone;
    @BindView(R.id.et_email_fra)
    public TextInputEditText etEmail;
    @BindView(R.id.et_town_fra)
    public TextInputEditText etTown;

    @BindView(R.id.cb_agreement_fra)
    public MaterialCheckBox cbAgreement;
    public RegistrationSetPhoneDialog setPhoneDialog;
    public RegistrationPhoneConfirmDialog phoneConfirmDialog;
    @BindView(R.id.tv_title_fra)
    public TextView tvTitleFra;

    @BindView(R.id.til_name_fra)
    public TextInputLayout tilName;
    @BindView(R.id.til_phone_fra)
    public TextInputLayout tilPhone;
    @BindView(R.id.til_email_fra)
    public TextInputLayout tilEmail;
    @BindView(R.id.til_town_fra)
    public TextInputLayout tilTown;
    @BindView(R.id.btn_send_fra)
    public Button btnSendFra;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_registration_account;
    }

    @Override
    public void initViews() {
        // The phone field gets this mask watcher in addition to the one added at binding, so each
        // edit runs both; the focus listener receives this fragment as its callback target.
        etPhone.addTextChangedListener(new MaskTextWatcher("## ### ### ## ##"));
        etPhone.setOnFocusChangeListener(new PhoneFocusListener(this));
        presenter.retry();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides presenter progress after the base teardown, then drops both dialog references so
        // the dismiss methods see null rather than a dialog from the destroyed view.
        presenter.hideProgress();
        phoneConfirmDialog = null;
        setPhoneDialog = null;
    }

    @Override
    public void showNameRequired() {
        tilName.setError(" ");
    }

    @Override
    public void showPhoneError() {
        // The set-phone dialog is closed before the field is marked, leaving the form with its
        // error visible; a single-space message is non-empty, so the error styling shows without
        // readable text.
        dismissSetPhoneDialog();
        tilPhone.setError(" ");
    }

    @Override
    public void showAccountTypeError() {
    }

    @Override
    public void showAccountTypePicker() {
        // Every label that differs for a private account is switched from string resources here;
        // field values and error states are left as they are.
        tvTitleFra.setText(R.string.registration_private_account_title);
        etTown.setHint(R.string.registration_private_account_town);
        btnSendFra.setText(R.string.btn_log_in);
        cbAgreement.setText(R.string.registration_private_account_agreement);

    }

    @Override
    public void showTownRequired() {
        tilTown.setError(" ");
    }

    @Override
    public void showEmailError() {
        dismissSetPhoneDialog();
        tilEmail.setError(" ");
    }

    @Override
    public void dismissPhoneConfirmDialog() {
        // isAdded is false for a dialog that was created but is not attached to the fragment
        // manager, so only a showing dialog is dismissed, and a null reference is skipped.
        if (phoneConfirmDialog != null && phoneConfirmDialog.isAdded())
            phoneConfirmDialog.dismiss();
    }

    @Override
    public void dismissSetPhoneDialog() {
        if (setPhoneDialog != null && setPhoneDialog.isAdded())
            setPhoneDialog.dismiss();

    }

    @Override
    public void showWrongCode() {
        // Requires showPhoneConfirmDialog() to have run and the confirm dialog's views to be bound.
        // Otherwise phoneConfirmDialog or its fields are null.
        phoneConfirmDialog.tilCode.setError(" ");
        // Swaps the dialog's message and its check-number text to the wrong-code strings while the
        // code field shows its error.
        phoneConfirmDialog.tvMessage.setText(R.string.registration_phone_confirm_wrong_code);
        phoneConfirmDialog.tvCheckNumber.setText(R.string.registration_phone_confirm_send_new);
    }

    @Override
    public void showSetPhoneDialog(String phone) {
        Bundle bundle = new Bundle();
        // Each call builds a new dialog and replaces the field, so dismissSetPhoneDialog only
        // reaches the most recent one.
        setPhoneDialog = new RegistrationSetPhoneDialog();
        // The number is passed under phoneNumber and IS_EDIT is false here; the dialog reads both
        // from its arguments.
        bundle.putString("phoneNumber", phone);
        bundle.putBoolean("IS_EDIT", false);

        setPhoneDialog.setArguments(bundle);
        // The listener is attached before show, so it is in place before the dialog can report a
        // result.
        setPhoneDialog.phoneSetListener = new SetPhoneDialogListener(this);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        setPhoneDialog.show(fragmentManager, "SetPhoneDialog");
    }

    @Override
    public void showPhoneConfirmDialog() {
        Bundle bundle = new Bundle();
        // The confirm dialog gets an empty argument bundle; its send-code and check-number
        // listeners both call back into this fragment.
        phoneConfirmDialog = new RegistrationPhoneConfirmDialog();
        phoneConfirmDialog.setArguments(bundle);
        phoneConfirmDialog.sendCodeListener = new PhoneConfirmCodeListener(this);
        phoneConfirmDialog.checkNumberListener = new PhoneConfirmCancelListener(this);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        phoneConfirmDialog.show(fragmentManager, "PhoneConfirmDialog");
    }

    @Override
    public void showRegistrationDone() {
        activity.navigator.add(RegistrationDoneFragment.newInstance(false));
    }

    @Override
    public void showPrivateAccountCreated() {
        // Same navigation as showRegistrationDone, with false as the flag.
        activity.navigator.add(RegistrationDoneFragment.newInstance(false));
    }

    @OnTextChanged(value = R.id.et_email_fra, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onEmailTextChange() {
        // Editing the email replaces the error from showEmailError with an empty message; the
        // other three handlers do the same for their own fields.
        tilEmail.setError("");
    }

    @OnTextChanged(value = R.id.et_name_fra, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onNameTextChange() {
        tilName.setError("");
    }

    @OnTextChanged(value = R.id.et_phone_fra, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPhoneTextChange() {
        tilPhone.setError("");
    }

    @OnTextChanged(value = R.id.et_town_fra, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTownTextChange() {
        tilTown.setError("");
    }
}

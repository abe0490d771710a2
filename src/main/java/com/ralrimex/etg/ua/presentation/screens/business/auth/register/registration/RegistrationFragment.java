/*
 * Drives the email-registration screen: the show methods, reached through the view interfaces,
 * either mark one input layout as invalid or open the completion screen. Typing in any field runs
 * its text-change handler, which replaces that field's error with an empty message, so an error
 * lasts only until the user edits the field. The view fields are filled when the view is bound,
 * and the register click that reads them and calls the presenter sits in
 * RegistrationFragment_ViewBinding.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_done.RegistrationDoneFragment;

import app.ui.content.BaseContentFragment;
import registration.email.RegistrationEmailErrorView;
import registration.email.RegistrationEmailView;

public class RegistrationFragment extends BaseContentFragment<RegistrationEmailView> implements RegistrationEmailErrorView {
    public static final int DEFAULT_STATE = 0;


    @BindView(R.id.et_account_number_fr)
    public TextInputEditText etAccountNumber;
    @BindView(R.id.et_email_fr)
    public TextInputEditText etEmail;
    @BindView(R.id.et_password_fr)
    public TextInputEditText etPassword;
    @BindView(R.id.et_password_confirm_fr)
    public TextInputEditText etPasswordConfirm;

    @BindView(R.id.til_account_number_fr)
    public TextInputLayout tilAccountNumber;
    @BindView(R.id.til_email_fr)
    public TextInputLayout tilEmail;
    @BindView(R.id.til_password_fr)
    public TextInputLayout tilPassword;
    @BindView(R.id.til_password_confirm_fr)
    public TextInputLayout tilPasswordConfirm;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_registration;
    }

    @Override
    public void initViews() {
        // The only setup step is the presenter's retry; the fields need no listeners here because
        // the binding class attaches them.
        presenter.retry();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, so a progress indicator the presenter shows is hidden once
        // this view is gone.
        presenter.hideProgress();
    }

    @OnTextChanged(value = R.id.et_account_number_fr, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountNumberTextChange() {
        tilAccountNumber.setError("");
    }

    @OnTextChanged(value = R.id.et_email_fr, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onEmailTextChange() {
        tilEmail.setError("");
    }

    @Override
    public void showEmailError() {
        // A single-space message is non-empty, so the layout shows its error styling with no
        // readable text; onEmailTextChange replaces it with an empty message on the next edit.
        tilEmail.setError(" ");
    }

    @OnTextChanged(value = R.id.et_password_fr, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPasswordTextChange() {
        tilPassword.setError("");
    }

    @OnTextChanged(value = R.id.et_password_confirm_fr, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPasswordConfirmTextChange() {
        tilPasswordConfirm.setError("");
    }

    @Override
    public void showAccountNumberError() {

        tilAccountNumber.setError(" ");
    }

    @Override
    public void showRegistrationDone() {
        // Passes true to the completion screen; the account-details screen opens the same screen
        // with false.
        activity.navigator.add(RegistrationDoneFragment.newInstance(true));
    }

    @Override
    public void showPasswordError() {
        tilPassword.setError(" ");
    }

    @Override
    public void showConfirmError() {
        tilPasswordConfirm.setError(" ");
    }
}

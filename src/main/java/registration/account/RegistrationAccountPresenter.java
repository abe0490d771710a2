/*
 * Drives the account registration screen. submitRegistration validates name, phone, email and
 * town, and stores them only when all of them pass. The account type from the session store then
 * picks the route: ordinal 0 registers a private account at once. Ordinal 1 opens the set-phone
 * dialog, whose listener calls requestPhoneConfirmation; its success opens the confirmation
 * dialog, whose code goes to confirmPhoneCode. These later steps read the stored fields, so they
 * depend on the earlier calls, and every subscription is added to disposables.
 */
package registration.account;

import android.text.TextUtils;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.RegisterPrivateAccountRequest;
import com.ralrimex.etg.ua.data.model.auth.RegistrationAccountRequest;
import com.ralrimex.etg.ua.data.model.auth.RegistrationConfirmRequest;
import com.ralrimex.etg.ua.data.network.exception.Error;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import io.reactivex.disposables.Disposable;

import app.auth.actions.ConfirmRegistrationAction;
import app.auth.actions.RegisterAccountAction;
import app.auth.actions.RegisterPrivateAccountAction;
import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;
import app.ui.util.AppUtils;

public class RegistrationAccountPresenter extends ContentPresenter<RegistrationAccountFragmentView> implements RegistrationAccountView {

    /**
     * Set only by submitRegistration once every check passes; requestPhoneConfirmation reads it
     * later.
     */
    public String name;

    /**
     * RegistrationAccountConsumer also reads it for the analytics event logged after code
     * confirmation.
     */
    public String email;

    /**
     * On the private route this holds the normalized number. Once requestPhoneConfirmation runs,
     * it holds the number as typed, which is why confirmPhoneCode normalizes it again.
     */
    public String phone;

    public String town;

    /**
     * Sent unchanged in every RegistrationAccountRequest.
     */
    public final String sourceCode;

    /**
     * Supplies the account type that picks the registration route, and records the last
     * registration step.
     */
    public final SessionStore loaderController;

    public final RegisterAccountAction accountService;

    public final ConfirmRegistrationAction confirmService;

    public final RegisterPrivateAccountAction privateAccountService;

    public RegistrationAccountPresenter(RegistrationAccountFragmentView view, String source, RegisterAccountAction account, ConfirmRegistrationAction confirm, RegisterPrivateAccountAction privateAccount, SessionStore loaderController) {
        super(view);
        this.sourceCode = source;
        this.accountService = account;
        this.confirmService = confirm;
        this.privateAccountService = privateAccount;
        this.loaderController = loaderController;
    }

    /**
     * The lowercase substring checks are independent, so one type can trigger several of them; a
     * type such as "PhoneError" shows both the phone error and the wrong-code error. The server
     * text is shown in every case.
     */
    @Override
    public void showApiError(Error errorResponse) {
        if (errorResponse.error.Type.toLowerCase().contains("phone")) {
            view.showPhoneError();
        }
        if (errorResponse.error.Type.toLowerCase().contains("email")) {
            view.showEmailError();
        }
        if (errorResponse.error.Type.toLowerCase().contains("error")) {
            view.showWrongCode();
        }
        this.view.showMessage(errorResponse.error.Text);
    }

    /**
     * Re-shows the account-type picker for ordinal 0 or the account-type error for ordinal 1, does
     * nothing for other ordinals, and always records step 2.
     */
    @Override
    public void retry() {
        switch (this.loaderController.getAccountType().ordinal()) {
            case 0:
                this.view.showAccountTypePicker();
                break;
            case 1:
                this.view.showAccountTypeError();
                break;
        }
        this.loaderController.setLastRegistrationStep(2);
    }

    @Override
    public void hideProgress() {
        // Writes -1, the same value RegistrationLoadingConsumer writes on success.
        this.loaderController.setLastRegistrationStep(-1);
    }

    @Override
    public void showTimeout() {
        this.view.showMessageRes(R.string.global_err_msg_connection_lost);
    }

    @Override
    public void showGenericError() {
        this.view.showMessageRes(R.string.global_err_msg_ops);
    }

    /**
     * Every check runs before any decision, so all invalid fields are reported at once. Only
     * results 0 and 2 show an error, while proceeding needs every result to be exactly 1.
     */
    @Override
    public void submitRegistration(String name, String phone, String email, String town) {
        // A validation result of 1 means the value is valid.
        final boolean isNameFilled = !TextUtils.isEmpty(name);
        final int isEmailValid = AppUtils.validateEmail(email);
        // The phone is normalized before validation, so "38 0 12 345" is checked as "38012345".
        final int isPhoneValid = AppUtils.validatePasswordMinLength12(normalizePhone(phone));
        final boolean isTownFilled = !TextUtils.isEmpty(town);

        if (!isNameFilled) {
            this.view.showNameRequired();
        }
        if (2 == isEmailValid || 0 == isEmailValid) {
            this.view.showEmailError();
        }
        if (2 == isPhoneValid || 0 == isPhoneValid) {
            this.view.showPhoneError();
        }
        if (!isTownFilled) {
            this.view.showTownRequired();
        }

        // The fields are written only here, so a failed submission keeps the values from the last
        // successful one.
        if (isNameFilled && isTownFilled && 1 == isEmailValid && 1 == isPhoneValid) {
            this.name = name;
            this.email = email;
            this.town = town;
            // Ordinal 0 stores the normalized phone, shows progress and registers straight away.
            // Ordinal 1 stores no phone and passes the number as typed to the set-phone dialog.
            // Any other ordinal does nothing more after the fields are stored.
            switch (this.loaderController.getAccountType().ordinal()) {
                case 0:
                    this.phone = normalizePhone(phone);
                    this.view.showProgress();
                    // Success goes to ConfirmSuccessConsumer and failures go to this presenter as
                    // the error consumer.
                    Disposable disposable = this.privateAccountService.execute(new RegisterPrivateAccountRequest(this.name, this.phone, this.email, this.town))
                            .subscribe(new ConfirmSuccessConsumer(this), this);
                    this.disposables.add(disposable);
                    break;
                case 1:
                    this.view.showSetPhoneDialog(phone);
                    break;
            }
        }
    }

    /**
     * Stores the number as given and sends it normalized, together with the name, email and town
     * kept by submitRegistration, so that call must come first. No progress is shown here, and
     * success goes to RegistrationLoadingConsumer.
     */
    @Override
    public void requestPhoneConfirmation(String phone) {
        this.phone = phone;
        Disposable disposable  = this.accountService.execute(new RegistrationAccountRequest(name, email, normalizePhone(phone),
                town, sourceCode)).subscribe(new RegistrationLoadingConsumer(this), this);
        this.disposables.add(disposable);
    }

    @Override
    public void showPhoneDialog() {
        // Passes the last stored number, which may be unnormalized.
        this.view.showSetPhoneDialog(this.phone);
    }

    // Removes all whitespace from the phone number.
    public final String normalizePhone(String phone) {
        // A null argument throws here, and \s matches spaces, tabs and line breaks alike.
        return phone.replaceAll("\\s", "");
    }

    /**
     * Sends the stored phone, normalized, with the code; success goes to
     * RegistrationAccountConsumer. Errors go to a dedicated ErrorView instead of this presenter,
     * so an API error shows only its text, without the field marking that showApiError does.
     */
    @Override
    public void confirmPhoneCode(String code) {
        final Disposable disposable  = this.confirmService.execute(new RegistrationConfirmRequest(normalizePhone(this.phone), code))
                .subscribe(new RegistrationAccountConsumer(this), new ErrorView() {
                    @Override
                    public void showApiError(Error error) {
                        RegistrationAccountPresenter.this.view.showError(error.error.Text);
                    }

                    // Inside the anonymous class, this refers to the anonymous ErrorView, not the
                    // presenter, so these handlers pass that instance to the shared ErrorHandlers
                    // routines.
                    @Override
                    public void showUnexpectedError(Throwable error) {
                        ErrorHandlers.showUnexpectedError(this, error);
                    }

                    @Override
                    public void showNetworkError(RetrofitException exception) {
                        ErrorHandlers.showNetworkError(this, exception);
                    }

                    @Override
                    public void showSessionError() {
                        ErrorHandlers.showSessionError(this);
                    }

                    @Override
                    public void showServerError(RetrofitException exception) {
                        ErrorHandlers.showServerError(this, exception);
                    }

                    @Override
                    public void showError(Throwable error) {
                        ErrorHandlers.showError(this, error);
                    }

                    @Override
                    public void accept(Object o) throws Exception {
                        ErrorHandlers.accept(this, o);
                    }

                    // Timeout and generic errors reuse the presenter's own messages.
                    @Override
                    public void showTimeout() {
                        RegistrationAccountPresenter.this.showTimeout();
                    }

                    @Override
                    public void showGenericError() {
                        RegistrationAccountPresenter.this.showGenericError();
                    }

                    @Override
                    public void onUpgradeRequired() {
                        ErrorHandlers.onUpgradeRequired(this);
                    }
                });
        this.disposables.add(disposable);
    }
}

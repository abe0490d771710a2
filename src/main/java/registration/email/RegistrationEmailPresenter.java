/*
 * Drives email registration with an account number. submitRegistration validates all four inputs;
 * only when each passes does it show progress and send a RegistrationRequest carrying the promo
 * code given at construction. On success the push-token side effect runs first, then
 * RegistrationSuccessConsumer finishes the screen. Failures reach this presenter, whose
 * showApiError marks fields from the error type, while retry and hideProgress only record the
 * registration step.
 */
package registration.email;

import android.text.TextUtils;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.RegistrationRequest;
import com.ralrimex.etg.ua.data.network.exception.Error;

import io.reactivex.disposables.Disposable;

import app.auth.actions.PushTokenAction;
import app.auth.actions.RegisterAction;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;
import app.ui.util.AppUtils;

public class RegistrationEmailPresenter extends ContentPresenter<RegistrationEmailErrorView> implements RegistrationEmailView {

    /**
     * Sent unchanged with every registration request.
     */
    public String promoCode;


    public PushTokenAction authService;

    public SessionStore loaderController;

    public RegisterAction authRepository;

    public RegistrationEmailPresenter(RegistrationEmailErrorView registrationEmailFragmentView, String p, RegisterAction r, PushTokenAction p2, SessionStore l) {
        super(registrationEmailFragmentView);
        promoCode = p;
        authRepository = r;
        authService = p2;
        loaderController = l;
    }

    @Override
    public void showApiError(Error error) {
        // The substring checks are independent, so a type containing both "email" and "contract"
        // marks both fields, and the server text is always shown.
        if (error.error.Type.toLowerCase().contains("email")) {
            this.view.showEmailError();
        }
        if (error.error.Type.toLowerCase().contains("contract")) {
            this.view.showAccountNumberError();
        }
        this.view.showMessage(error.error.Text);
    }

    @Override
    public void retry() {
        // Records step 1 and, unlike the account presenter, re-shows nothing.
        this.loaderController.setLastRegistrationStep(1);
    }

    @Override
    public void hideProgress() {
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

    @Override
    public void submitRegistration(String accountNumber, String email, String password, String confirmPassword) {
        // A validation result of 1 means the value is valid.
        int iIsAccountNumberValid;
        // An empty or null account number gets result 2, the same error value the other validators
        // return.
        if (TextUtils.isEmpty(accountNumber)) {
            iIsAccountNumberValid = 2;
        } else {
            iIsAccountNumberValid = 1;
        }
        int iIsEmailValid = AppUtils.validateEmail(email);
        int iIsPasswordValid = AppUtils.validatePasswordMinLength6(password);
        int iIsRepeatPasswordValid = AppUtils.validatePasswordMinLength6(confirmPassword);
        boolean isPasswordVerified = TextUtils.equals(password, confirmPassword);
        // Bitwise AND with the 0/1 match flag. When the passwords match, only the low bit of the
        // validator result survives, so 1 stays 1 and 2 becomes 0; any mismatch gives 0.
        int isRepeatPasswordValid = (isPasswordVerified ? 1 : 0) & iIsRepeatPasswordValid;

        if (2 == iIsAccountNumberValid) {
            this.view.showAccountNumberError();
        }
        if (2 == iIsEmailValid || 0 == iIsEmailValid) {
            this.view.showEmailError();
        }
        if (2 == iIsPasswordValid || 0 == iIsPasswordValid) {
            this.view.showPasswordError();
        }
        // This tests only 0, because the combined value can only be 0 or 1.
        if (isRepeatPasswordValid == 0) {
            this.view.showConfirmError();
        }
        if (1 == iIsAccountNumberValid && 1 == iIsEmailValid && 1 == iIsPasswordValid && 1 == isRepeatPasswordValid) {
            this.view.showProgress();
            // doOnSuccess runs InstanceIdRequestConsumer before RegistrationSuccessConsumer
            // receives the same result, and the typed email is captured for the success analytics
            // event.
            Disposable disposable = this.authRepository.execute(new RegistrationRequest(email, password, accountNumber, promoCode)).doOnSuccess(new InstanceIdRequestConsumer(this))
                    .subscribe(new RegistrationSuccessConsumer(this, email), this);
            this.disposables.add(disposable);

        }
    }
}

/*
 * Operations the account screen's listeners call on its presenter, which
 * RegistrationAccountPresenter implements.
 */
package registration.account;

import app.ui.base.Presenter;

public interface RegistrationAccountView extends Presenter {

    void confirmPhoneCode(String code);

    void hideProgress();

    void requestPhoneConfirmation(String phone);

    void showPhoneDialog();

    void submitRegistration(String name, String phone, String email, String town);
}

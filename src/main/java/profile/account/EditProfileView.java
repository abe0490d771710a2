/*
 * Calls the edit-profile fragment makes on its presenter: setting and confirming the phone,
 * logout, refresh, sharing and showing region or company data, plus a getter for the profile name.
 */
package profile.account;

import com.ralrimex.etg.ua.data.model.auth.Company;

import app.session.Region;
import app.ui.base.Presenter;

public interface EditProfileView extends Presenter {
    void showUpdate(Region region);

    void showCompany(Company company);

    void refreshProfile();

    void onPhoneSet(String phone);

    void onPhoneConfirmed(String phone);

    void onLogoutConfirmed();

    void shareProfile();

    void showPhoneConfirm(String password);

    void showLogout();

    String getProfileName();
}

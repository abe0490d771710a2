/*
 * Calls the account presenter and its callbacks make on the profile screen: showing the user,
 * company, language and messages, reporting updates and the share link, and navigating by
 * finishing, recreating or going to authentication.
 */
package profile.account;

import android.net.Uri;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.User;

import app.ui.content.ContentView;

public interface ProfileScreenView extends ContentView {

    void showProfileLoaded();

    void showPhoneUpdated();

    void showProfileUpdated();

    void showProfileDetails(Uri link, String email, String id);

    void showLanguage(String language);

    void showCompanyInfo(Company company);

    void showInfoMessage(String message);

    void showUser(User user);

    void hideKeyboard();

    void finish();

    void recreate();

    void navigateToAuth();

    void showLoading();
}

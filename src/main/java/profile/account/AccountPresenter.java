/*
 * Drives the account screen: it reads and writes the session store for company, language and user,
 * and runs network tasks for profile reload, phone change and confirmation, profile deletion and
 * session end, plus a referral short link. Each RxJava subscription is added to the inherited
 * disposables container, and results go to separate listener classes that receive this presenter.
 * Company choice is kept as two snapshots taken from the session at construction; showCompany
 * moves only the selected one, and refreshProfile compares the two to choose between resetting the
 * contract and closing the screen.
 */
package profile.account;

import android.net.Uri;

import app.auth.actions.PushTokenAction;
import app.auth.actions.SessionCompletableAction;
import app.common.errors.ErrorView;
import app.profile.api.CodeRequestTask;
import app.profile.api.DeleteProfileTask;
import app.profile.api.UpdateProfileResponseTask;
import app.profile.api.UpdateProfileTask;
import app.session.Region;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.User;
import com.ralrimex.etg.ua.data.model.profile.CodeRequest;
import com.ralrimex.etg.ua.data.model.profile.DeleteProfileRequest;
import com.ralrimex.etg.ua.data.model.profile.UpdateProfileRequest;
import com.ralrimex.etg.ua.data.network.exception.Error;
import com.ralrimex.etg.ua.presentation.EtgApp;

import io.reactivex.disposables.Disposable;

public class AccountPresenter extends ContentPresenter<ProfileScreenView> implements EditProfileView {

   public UpdateProfileTask profileRepository;
   public UpdateProfileResponseTask userRepository;
   public CodeRequestTask codeRepository;
   public SessionStore sessionManager;
   public SessionCompletableAction companyRepository;
   public PushTokenAction appSettings;
   public DeleteProfileTask deleteProfileTask;
   /**
    * Last user read from the session store; read again at the start of retry and again when
    * retry's error path reaches logError.
    */
   public User currentUser;
   /**
    * Company the session held when the presenter was built; never reassigned afterward, so it
    * stays the baseline that refreshProfile compares against.
    */
   public Company initialCompany;
   /**
    * Starts equal to initialCompany and follows each showCompany call.
    */
   public Company selectedCompany;

   public AccountPresenter(ProfileScreenView view, SessionStore sessionManager, UpdateProfileTask profileRepository, DeleteProfileTask deleteProfileTask,
                           UpdateProfileResponseTask userRepository, CodeRequestTask codeRepository, SessionCompletableAction companyRepository, PushTokenAction appSettings) {
      super(view);
      this.profileRepository = profileRepository;
      this.userRepository = userRepository;
      this.codeRepository = codeRepository;
      this.sessionManager = sessionManager;
      this.companyRepository = companyRepository;
      this.appSettings = appSettings;
      this.deleteProfileTask = deleteProfileTask;

      // Both fields are read here, before any showCompany call, so they start with the same id and
      // refreshProfile closes the screen unless another company is picked.
      initialCompany = sessionManager.getCompany();
      selectedCompany = sessionManager.getCompany();
   }

   @Override
   public void refreshProfile() {
      // A different company was picked: reset the contract, otherwise just close the screen
      if (!initialCompany.id.equalsIgnoreCase(selectedCompany.id)) {
         view.showLoading();
         // Clearing the contract is the only session change made here; the company itself was
         // already stored by showCompany.
         sessionManager.setContract(null);
      } else {
         view.finish();
      }
   }

   @Override
   public void showCompany(Company company) {
      // Stored on the presenter and in the session right away, so the session changes before
      // refreshProfile runs while initialCompany keeps the old value for comparison.
      selectedCompany = company;
      sessionManager.setCompany(company);
      view.showCompanyInfo(company);
   }

   @Override
   public String getProfileName() {
      // Returns whatever the session store holds as its password cache; no network call is made.
      return sessionManager.getPasswordCache();
   }

   @Override
   public void showUpdate(Region region) {
      // The region is saved to the session and to the static EtgApp.sharedInstance before the view
      // is recreated, so both places hold the new value when recreation starts.
      sessionManager.setLanguage(region);
      EtgApp.sharedInstance = region;
      view.recreate();
   }

   @Override
   public void showLogout() {
      // Passes only the selected company id to the view; no state changes here.
      view.showLanguage(selectedCompany.id);
   }

   @Override
   public void retry() {
      // The cached user is shown before the request starts, so the screen has content while the
      // reload runs.
      currentUser = sessionManager.getUser();
      bindUser(currentUser);
      view.showProgress();
      // Success goes to ProfileLoginSuccessListener; the anonymous ErrorView maps an API error to
      // its message, a timeout to the no-connection string and the generic case to the
      // something-went-wrong string.
      Disposable disposable = userRepository
              .execute()
              .subscribe(new ProfileLoginSuccessListener(this),
                      new ErrorView() {
                         @Override
                         public void showApiError(Error error) {
                            AccountPresenter.this.view.showError(error.getMessage());
                         }

                         @Override
                         public void showTimeout() {
                            AccountPresenter.this.view.showErrorRes(R.string.global_title_no_connection);
                         }

                         @Override
                         public void showGenericError() {
                            AccountPresenter.this.view.showErrorRes(R.string.global_title_something_went_wrong);
                         }

                         @Override
                         public void logError(Throwable error) {
                            // Clears the view state and binds the session user again, so the
                            // screen falls back to cached data.
                            AccountPresenter.this.view.clearState();
                            currentUser = AccountPresenter.this.sessionManager.getUser();
                            bindUser(currentUser);
                         }
                      });
      disposables.add(disposable);
   }

   public final void bindUser(User user) {
      // The company card is shown only when a company is selected; the user is passed to the view
      // either way.
      if (selectedCompany != null) {
         view.showCompanyInfo(selectedCompany);
      }
      view.showUser(user);
   }

   @Override
   public void onPhoneSet(String phone) {
      view.showProgress();
      view.hideKeyboard();
      // The request carries the new phone, a null second field and the literal "Phone";
      // ProfilePhoneUpdateListener also receives the phone, and ProfileErrorHandler takes
      // failures.
      Disposable disposable = profileRepository
              .execute(new UpdateProfileRequest(phone, null, "Phone"))
              .subscribe(new ProfilePhoneUpdateListener(this, phone), new ProfileErrorHandler(this));
      disposables.add(disposable);
   }

   @Override
   public void onPhoneConfirmed(String code) {
      view.showProgress();
      view.showProfileLoaded();
      // The typed code is sent as a CodeRequest; an API error shows the server's error.Text as an
      // info message, while timeout and generic errors map as in retry.
      Disposable disposable = codeRepository
              .execute(new CodeRequest(code))
              .subscribe(new ProfileUpdateSuccessListener(this),
                      new ErrorView() {
                         @Override
                         public void showApiError(Error error) {
                            AccountPresenter.this.view.showInfoMessage(error.error.Text);
                         }

                         @Override
                         public void logError(Throwable error) {
                            AccountPresenter.this.view.clearState();
                         }

                         @Override
                         public void showTimeout() {
                            AccountPresenter.this.view.showErrorRes(R.string.global_title_no_connection);
                         }

                         @Override
                         public void showGenericError() {
                            AccountPresenter.this.view.showErrorRes(R.string.global_title_something_went_wrong);
                         }
                      });
      disposables.add(disposable);
   }

   @Override
   public void showPhoneConfirm(String password) {
      // The profile is deleted on the server with the typed password; only then is the session
      // cleared, once (ProfileSignOutAction), as the deletion has already ended it on the server.
      Disposable disposable = deleteProfileTask
              .execute(new DeleteProfileRequest(password)).ignoreElement()
              .subscribe(new ProfileSignOutAction(this),
                      new ErrorView() {
                         @Override
                         public void showApiError(Error error) {
                            AccountPresenter.this.view.showMessage(error.getMessage());
                         }

                         @Override
                         public void showTimeout() {
                            AccountPresenter.this.view.showMessage("Error");
                         }

                         @Override
                         public void showGenericError() {
                            AccountPresenter.this.view.showMessage("Error");
                         }
                      });
      disposables.add(disposable);
   }

   @Override
   public void onLogoutConfirmed() {
      // Ends the session through the completable task; ProfileCleanupAction runs only on
      // completion, and errors are shown as messages the same way as in showPhoneConfirm.
      Disposable disposable = companyRepository
              .execute()
              .subscribe(new ProfileCleanupAction(this),
                      new ErrorView() {
                         @Override
                         public void showApiError(Error error) {
                            AccountPresenter.this.view.showMessage(error.getMessage());
                         }

                         @Override
                         public void showTimeout() {
                            AccountPresenter.this.view.showMessage("Error");
                         }

                         @Override
                         public void showGenericError() {
                            AccountPresenter.this.view.showMessage("Error");
                         }
                      });
      disposables.add(disposable);
   }

   @Override
   public void shareProfile() {
      view.showProgress();
      // Referral link for the current user
      DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink()
              .setLink(Uri.parse("https://cabinet.company.example/#/auth/registration-cabinet?ReferralId="
                      + sessionManager.getUser().id))
              .setDomainUriPrefix("https://app.company.example")
              .setAndroidParameters(
                      new DynamicLink.AndroidParameters.Builder("YOUR_APP_BUNDLE_ID")
                              .build())
              .setIosParameters(
                      new DynamicLink.IosParameters.Builder("YOUR_APP_BUNDLE_ID")
                              .setAppStoreId("YOUR_APP_STORE_ID")
                              .build())
              .setGoogleAnalyticsParameters(
                      new DynamicLink.GoogleAnalyticsParameters.Builder()
                              .setSource("Android")
                              .setMedium(sessionManager.getUser().id)
                              .setCampaign("ReferralRegistration")
                              .build());

      // Shortening runs asynchronously as a Firebase task; the success and failure listeners each
      // receive this presenter, and no disposable is recorded for it.
      linkBuilder.buildShortDynamicLink()
              .addOnSuccessListener(
                      new ProfileSaveSuccessListener(this))
              .addOnFailureListener(
                      new ProfileSaveErrorListener(this));
   }

}

/*
 * Saves the session after a personal registration. As an RxJava Consumer, its accept takes the
 * TokenResponse and stores the user type, the access token, the registration request's password
 * and a User built from the response into the repository's prefManager.
 */
package app.auth.personal.remote;

import app.session.SessionStore;
import app.session.UserType;

import com.ralrimex.etg.ua.data.model.auth.User;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.TokenResponse;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationSuccessHandler implements io.reactivex.functions.Consumer {
    public final PersonalAuthRepositoryImpl repository;
    public final PersonalRegistrationRequest request;

    @Override
    public final void accept(Object o) {
        PersonalAuthRepositoryImpl repository = this.repository;
        PersonalRegistrationRequest request = this.request;
        // Unchecked cast: an item that is not a TokenResponse throws ClassCastException before
        // anything is stored.
        TokenResponse response = (TokenResponse) o;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(request, "$registrationRequest");
        repository.prefManager.setUserType(UserType.PERSONAL);
        repository.prefManager.setAccessToken(response.token);
        repository.prefManager.setPasswordCache(request.getPassword());
        SessionStore prefManager = repository.prefManager;
        // Only id, phone number and email are copied, so the User's name fields are not set here.
        User user = new User();
        user.id = String.valueOf(response.user.getId());
        user.phoneNumber = response.user.getPhoneNumber();
        user.email = response.user.getEmail();
        prefManager.setUser(user);
    }

    public RegistrationSuccessHandler(PersonalAuthRepositoryImpl repository, PersonalRegistrationRequest request) {
        this.repository = repository;
        this.request = request;
    }
}

/*
 * Saves a successful personal login into the session. The handler is an RxJava Consumer built with
 * the repository and the login request. Its accept receives the login response and writes the user
 * type, the access token, the request's password and a User copied from the response into the
 * repository's prefManager.
 */
package app.auth.personal.remote;

import app.session.SessionStore;
import app.session.UserType;

import com.ralrimex.etg.ua.data.model.auth.User;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalLoginSuccessHandler implements io.reactivex.functions.Consumer {
    public final PersonalAuthRepositoryImpl repository;
    public final PersonalLoginRequest request;

    @Override
    public final void accept(Object o) {
        PersonalAuthRepositoryImpl repository = this.repository;
        PersonalLoginRequest request = this.request;
        // Unchecked cast: an item that is not a PersonalLoginResponse throws ClassCastException
        // before anything is stored.
        PersonalLoginResponse personalLoginResponse = (PersonalLoginResponse) o;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(request, "$personalLoginRequest");
        Intrinsics.checkNotNullParameter(personalLoginResponse, "personalLoginResponse");
        repository.prefManager.setUserType(UserType.PERSONAL);
        repository.prefManager.setAccessToken(personalLoginResponse.token);
        // The cached password comes from the request, not from the response.
        repository.prefManager.setPasswordCache(request.getPassword());
        SessionStore prefManager = repository.prefManager;
        User user = new User();
        // String.valueOf turns the id into text, so an id of 42 is stored as "42".
        user.id = String.valueOf(personalLoginResponse.user.getId());
        user.phoneNumber = personalLoginResponse.user.getPhoneNumber();
        user.email = personalLoginResponse.user.getEmail();
        user.firstName = personalLoginResponse.user.getFirstName();
        user.lastName = personalLoginResponse.user.getLastName();
        user.middleName = personalLoginResponse.user.getMiddleName();
        prefManager.setUser(user);
    }

    public PersonalLoginSuccessHandler(PersonalAuthRepositoryImpl repository, PersonalLoginRequest request) {
        this.repository = repository;
        this.request = request;
    }
}

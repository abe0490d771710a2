package app.auth.personal.remote;

import app.session.SessionStore;
import app.session.UserType;

import com.ralrimex.etg.ua.data.model.auth.User;
import com.ralrimex.etg.ua.data.model.auth.personal.ResetPasswordRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.TokenResponse;

import w2.r.c.j;

public final class ResetPasswordSuccessHandler implements i2.b.y.d {
    public final PersonalAuthRepositoryImpl repository;
    public final ResetPasswordRequest request;

    @Override
    public final void j(Object o) {
        PersonalAuthRepositoryImpl repository = this.repository;
        ResetPasswordRequest request = this.request;
        TokenResponse response = (TokenResponse) o;
        j.e(repository, "this$0");
        j.e(request, "$resetPasswordRequest");
        repository.prefManager.setUserType(UserType.PERSONAL);
        repository.prefManager.setAccessToken(response.token);
        repository.prefManager.setPasswordCache(request.getPassword());
        SessionStore prefManager = repository.prefManager;
        User user = new User();
        user.id = String.valueOf(response.user.getId());
        user.phoneNumber = response.user.getPhoneNumber();
        user.email = response.user.getEmail();
        prefManager.setUser(user);
    }

    public ResetPasswordSuccessHandler(PersonalAuthRepositoryImpl repository, ResetPasswordRequest request) {
        this.repository = repository;
        this.request = request;
    }
}

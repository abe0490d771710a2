package profile.account;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ralrimex.etg.ua.data.model.profile.UpdateProfileResponse;

import w0.e.a.b.o.f0;

public final class ProfileLoginSuccessListener implements i2.b.y.d {
    public final AccountPresenter fragment;

    public ProfileLoginSuccessListener(AccountPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void j(Object result) {
        AccountPresenter presenter = this.fragment;
        UpdateProfileResponse response = (UpdateProfileResponse) result;
        ((ProfileScreenView) presenter.view).clearState();
        // The response user replaces currentUser and is stored together with its token before
        // binding. The push token is requested last, after the session holds the new token.
        presenter.currentUser = response.user;
        presenter.sessionManager.setUser(presenter.currentUser);
        presenter.sessionManager.setAccessToken(response.user.token);
        presenter.bindUser(presenter.currentUser);
        w0.e.a.b.o.i<w0.e.c.s.o> task = FirebaseInstanceId.getInstance().getInstanceId();
        InstanceIdCompleteListener listener = new InstanceIdCompleteListener(presenter);
        f0 taskImpl = (f0) task;
        taskImpl.b(w0.e.a.b.o.k.a, listener);
    }
}

package registration.email;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.functions.Consumer;

import w0.e.a.b.o.k;

public final class InstanceIdRequestConsumer implements Consumer {
    public final RegistrationEmailPresenter presenter;

    public InstanceIdRequestConsumer(RegistrationEmailPresenter registrationEmailPresenter) {
        this.presenter = registrationEmailPresenter;
    }

    @Override
    public final void accept(Object obj) {
        RegistrationEmailPresenter registrationEmailPresenter = this.presenter;
        FirebaseInstanceId.f().g().b(k.a, new InstanceIdCompleteListener(registrationEmailPresenter));
    }
}

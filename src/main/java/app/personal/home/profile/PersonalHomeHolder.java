/*
 * Bundles the personal account API, the personal payment API and the session store into one holder
 * with final fields. Each must be non-null at construction, and AddAccountAction and
 * ProfileUpdateConsumer reach them through its public fields.
 */
package app.personal.home.profile;

import app.remote.api.personal.PersonalAccountApi;
import app.remote.api.personal.PersonalPaymentApi;
import app.session.SessionStore;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalHomeHolder {
    public final PersonalAccountApi personalHomeService;
    public final PersonalPaymentApi paymentService;
    public final SessionStore prefManager;

    public PersonalHomeHolder(PersonalAccountApi personalAccountApi, PersonalPaymentApi personalPaymentApi, SessionStore prefManager2) {
        Intrinsics.checkNotNullParameter(personalAccountApi, "personalHomeService");
        Intrinsics.checkNotNullParameter(personalPaymentApi, "paymentService");
        Intrinsics.checkNotNullParameter(prefManager2, "prefManager");
        this.personalHomeService = personalAccountApi;
        this.paymentService = personalPaymentApi;
        this.prefManager = prefManager2;
    }
}

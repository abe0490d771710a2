package app.personal.home.profile;

import app.remote.api.personal.PersonalAccountApi;
import app.remote.api.personal.PersonalPaymentApi;
import app.client.mobile.core.local.storage.prefs.PrefManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Groups the account API, the payment API and PrefManager for the personal use cases;
 * AddAccountAction and ProfileUpdateConsumer read its fields directly.
 */
public final class PersonalHomeHolder {
    public final PersonalAccountApi personalHomeService;
    public final PersonalPaymentApi paymentService;
    public final PrefManager prefManager;

    public PersonalHomeHolder(PersonalAccountApi personalAccountApi, PersonalPaymentApi personalPaymentApi, PrefManager prefManager2) {
        Intrinsics.checkNotNullParameter(personalAccountApi, "personalHomeService");
        Intrinsics.checkNotNullParameter(personalPaymentApi, "paymentService");
        Intrinsics.e(prefManager2, "prefManager");
        this.personalHomeService = personalAccountApi;
        this.paymentService = personalPaymentApi;
        this.prefManager = prefManager2;
    }
}

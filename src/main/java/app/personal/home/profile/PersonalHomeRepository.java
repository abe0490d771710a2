package app.personal.home.profile;

import app.remote.api.personal.PersonalAccountApi;
import app.remote.api.personal.PersonalPaymentApi;
import app.session.SessionStore;

/**
 * The personal customer's data: the account API and the payment API behind the two data sources
 * the use cases call, and the session store. (PersonalHomeHolder is the same holder under its
 * older field names; AddAccountAction and the user use cases read those names.)
 */
public final class PersonalHomeRepository {
    public final PersonalAccountApi personalHomeService;
    public final SessionStore prefManager;
    public final PersonalDataSource personalDataSource;
    public final PaymentDataSource paymentDataSource;

    public PersonalHomeRepository(PersonalAccountApi personalHomeService, PersonalPaymentApi paymentService, SessionStore prefManager) {
        this.personalHomeService = personalHomeService;
        this.prefManager = prefManager;
        this.personalDataSource = new PersonalDataSource(personalHomeService);
        this.paymentDataSource = new PaymentDataSource(paymentService);
    }
}

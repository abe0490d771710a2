/*
 * Picks which payment option the view shows from the ordinal of the session's account type, so the
 * cases depend on the declaration order of that enum's constants.
 */
package app.bill.payment.options;

import app.session.SessionStore;
import app.ui.content.ContentPresenter;

public class PaymentOptionsPresenter extends ContentPresenter<PaymentOptionsView> implements PaymentOptionsListener {

    public boolean recurring;
    public SessionStore session;

    public PaymentOptionsPresenter(PaymentOptionsView view, boolean recurring, SessionStore session) {
        super(view);
        this.recurring = recurring;
        this.session = session;
    }

    @Override
    public void retry() {
        // Ordinal 0 shows one-time card. Ordinal 1 shows recurring card when recurring is set and
        // one-time cash otherwise. Any other ordinal shows nothing.
        switch (session.getAccountType().ordinal()) {
            case 0:
                view.showOneTimeCard();
                break;
            case 1:
                if (recurring) {
                    view.showRecurringCard();
                } else view.showOneTimeCash();
                break;
        }
    }

    @Override
    public void onBtnDoneClicked() {
        // Done shows recurring cash for ordinal 0 and opens login for ordinal 1; other ordinals do
        // nothing.
        switch (session.getAccountType().ordinal()) {
            case 0:
                view.showRecurringCash();
                break;
            case 1:
                view.openLogin();

        }
    }
}

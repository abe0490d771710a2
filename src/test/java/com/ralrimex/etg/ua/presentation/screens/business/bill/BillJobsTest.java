/*
 * Drives the bill presenters for creating, sending and paying a bill. Each test first signs in
 * through BusinessSignIn.signIn against the server the stubServer rule runs. It then builds a
 * presenter with the Screen recorder as its view, plus use cases or tasks made from
 * BusinessSignIn.app(). Presenters start work on retry and their answers arrive later, so results
 * are read only after BusinessSignIn.await sees a Screen field change. One test runs the real
 * BillActivity and reads the server's bills table instead.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.home.CreateBillRequest;
import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;
import com.ralrimex.etg.ua.data.model.profile.CardItem;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayByCardResponse;
import com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.auth.holder.ServiceHolder;
import app.bill.pay.create.BillCreatePresenter;
import app.bill.pay.create.BillCreateScreen;
import app.core.client.mobile.presentation.screens.business.bill.sendbill.SendBillPresenter;
import app.core.client.mobile.presentation.screens.business.bill.sendbill.SendBillView;
import app.home.usecase.CreateBillUseCase;
import app.home.usecase.GetDocumentUseCase;
import app.home.usecase.GetInvoiceMonthPriceUseCase;
import app.profile.payment.AddCardToWalletTask;
import app.profile.payment.CardListTask;
import app.profile.payment.CheckoutPayTask;
import app.profile.payment.PayByCardTask;
import app.profile.payment.Verify3DPaymentTask;
import app.session.SessionStore;
import payment.cards.adapter.CardItem2;
import payment.cards.presenter.BillPayPresenterImpl;
import payment.cards.presenter.BillPayView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Creating, sending and paying a bill through the screens' presenters and the use cases the
 * wiring gives them, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {
    /**
     * The session from signIn; the presenters read the contract and the user's email from it.
     */
    private SessionStore session;

    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    @Before
    public void start() throws Exception {
        session = BusinessSignIn.signIn();
    }

    @Test
    public void createsABillForTheTypedVolume() throws Exception {
        Screen screen = new Screen();
        BillCreatePresenter presenter = new BillCreatePresenter(screen, session,
                new GetInvoiceMonthPriceUseCase(BusinessSignIn.app().chartSyncRepository()),
                new CreateBillUseCase(BusinessSignIn.app().chartSyncRepository()));
        // retry loads the month price. Waiting for price above zero means the amount check that
        // follows starts from a loaded price.
        presenter.retry();
        BusinessSignIn.await(() -> screen.price > 0);

        // With no amount entered yet, paying by cash only flags the amount error.
        presenter.onPayByCash();
        assertTrue(screen.amountError);
        // the volume in thousand m³ and the price for 1000 m³, as the form labels them
        presenter.onAmountChanged(new BigDecimal("3.75"));
        presenter.onPayByCash();
        BusinessSignIn.await(() -> screen.bill != null);

        assertEquals(19800.0, screen.price, 0.001);
        assertEquals(74250.0, screen.bill.price, 0.01);
        assertEquals(3750.0, screen.bill.volume, 0.001);
        // showBill's second argument is kept as billWithoutPdf, and the cash path must pass false.
        assertFalse(screen.billWithoutPdf);
    }

    @Test
    public void aMonthPriceThatFailsToLoadShowsWhy() throws Exception {
        Screen screen = new Screen();
        BillCreatePresenter presenter = new BillCreatePresenter(screen, session,
                new GetInvoiceMonthPriceUseCase(BusinessSignIn.app().chartSyncRepository()),
                new CreateBillUseCase(BusinessSignIn.app().chartSyncRepository()));
        // With the server stopped, the price request cannot connect. The presenter reports the
        // no-connection string resource, which Screen records as "res:" plus the id.
        BusinessSignIn.server.stop();
        presenter.retry();
        BusinessSignIn.await(() -> screen.message != null);
        assertEquals("res:" + R.string.global_title_no_connection, screen.message);
    }

    @Test
    public void aVolumeTypedWithoutUnitIsBilledAsTyped() throws Exception {
        BillActivity activity = Robolectric.buildActivity(BillActivity.class).setup().get();
        // The form's field is awaited because the activity's content may not be in place right
        // after setup.
        BusinessSignIn.await(() -> activity.findViewById(R.id.et_gas_value_fcb) != null);
        List<JsonObject> bills = BusinessSignIn.server.store().table("bills");
        // before holds the table size, so the new row is read at that index whatever rows were
        // there already.
        int before = bills.size();
        ((EditText) activity.findViewById(R.id.et_gas_value_fcb)).setText("10.00");
        activity.findViewById(R.id.btn_pay_bill_fcb).performClick();
        BusinessSignIn.await(() -> bills.size() > before);

        // "10.00" typed with no unit is billed as 10 thousand m³, stored as 10 × 1000 = 10000 m³,
        // the same factor as in the presenter test.
        assertEquals(10000.0, bills.get(before).get("volume").getAsDouble(), 0.001);
    }

    @Test
    public void sendsTheBillToTheTypedEmail() throws Exception {
        Screen screen = new Screen();
        SendBillPresenter presenter = new SendBillPresenter(screen, newBill(), session,
                new GetDocumentUseCase(BusinessSignIn.app().chartSyncRepository()));
        // retry fills the email field from the session before anything is typed.
        presenter.retry();
        assertEquals("director@teplo.test", screen.email);

        presenter.onSendEmail("not an email");
        assertTrue(screen.emailError);
        presenter.onSendEmail("buh@teplo.test");
        // The send ends with showState(8). Integer.valueOf(8).equals copes with the field still
        // being null while waiting.
        BusinessSignIn.await(() -> Integer.valueOf(8).equals(screen.state));
        assertEquals(1, BusinessSignIn.server.mailTo("buh@teplo.test").size());
    }

    @Test
    public void payingByCardIsDeclinedUnlessThePaymentIsAllowed() throws Exception {
        CreateBillResponse.BillItem bill = newBill();
        Screen screen = new Screen();
        // One ServiceHolder over the profile API feeds all five payment tasks.
        ServiceHolder api = new ServiceHolder(BusinessSignIn.app().profileApi());
        BillPayPresenterImpl presenter = new BillPayPresenterImpl(screen, bill, new PayByCardTask(api),
                new CardListTask(api), new AddCardToWalletTask(api), new CheckoutPayTask(api), new Verify3DPaymentTask(api));
        presenter.retry();
        BusinessSignIn.await(() -> screen.cards != null);
        // The first card of the list the server returns is used for both payment attempts.
        CardItem2 card = screen.cards.get(0);

        // Without allowNext the server declines. The presenter shows the decline text and never
        // sets a state.
        presenter.payByCard(card);
        BusinessSignIn.await(() -> screen.message != null);
        assertEquals("Платіж відхилено", screen.message);
        assertNull(screen.state);

        // allowNext lets only the next payment through. The second try ends with state 9, and the
        // server's last recorded decision is marked passed.
        BusinessSignIn.server.payments().allowNext();
        presenter.payByCard(card);
        BusinessSignIn.await(() -> screen.state != null);
        assertEquals(9, (int) screen.state);
        List<JsonObject> decisions = BusinessSignIn.server.payments().decisions();
        assertTrue(decisions.get(decisions.size() - 1).get("passed").getAsBoolean());
    }

    /** A new bill of the signed-in contract, made the way the bill form makes it. */
    private CreateBillResponse.BillItem newBill() {
        // The arguments follow the CreateBillRequest constructor in order, with the contract id
        // from the session. blockingGet waits for the answer, so the bill exists before the test
        // uses it.
        CreateBillRequest request = new CreateBillRequest(session.getContract().id, 0, "2026-11-01", "500", false);
        return ((CreateBillResponse) new CreateBillUseCase(BusinessSignIn.app().chartSyncRepository())
                .buildSingle(request).blockingGet()).bill;
    }

    /** What the presenters show, recorded. */
    static final class Screen implements BillCreateScreen, SendBillView, BillPayView {
        double price;
        boolean amountError;
        CreateBillResponse.BillItem bill;
        boolean billWithoutPdf;
        String email;
        boolean emailError;
        /**
         * The state is a boxed Integer, so null means no state has been shown yet, which the
         * decline check relies on.
         */
        Integer state;
        String message;
        List<CardItem2> cards;

        @Override public void showInvoicePrice(double price) { this.price = price; }
        @Override public void showMonths(int selectedMonth, ArrayList<String> items) { }
        @Override public void showLoading() { }
        /**
         * The presenters' boolean is kept as billWithoutPdf, the field the create test checks.
         */
        @Override public void showBill(CreateBillResponse.BillItem billItem, boolean pay) { bill = billItem; billWithoutPdf = pay; }
        @Override public void showMonthLabel(String monthLabel) { }
        @Override public void showAmountError() { amountError = true; }
        @Override public void showEmail(String email) { this.email = email; }
        @Override public void showEmailError() { emailError = true; }
        @Override public void close() { }
        @Override public void showState(int state) { this.state = state; }
        @Override public void showCards(List<CardItem2> cards) { this.cards = cards; }
        @Override public void show3DsVerification(IpayByCardResponse.Data data) { }
        @Override public void openUrl(String url) { }
        @Override public void showOtpEntry(String token) { }
        @Override public void showBlocked(String text) { }
        @Override public void openAddCardUrl(String url) { }
        @Override public void openCheckoutUrl(String url) { }
        @Override public void showProgress() { }
        @Override public void clearState() { }
        @Override public void showError(String message) { this.message = message; }
        /**
         * Resource-id messages get a "res:" prefix, so they compare as strings in the same field
         * as plain text messages.
         */
        @Override public void showErrorRes(int messageRes) { message = "res:" + messageRes; }
        @Override public void showMessage(String message) { this.message = message; }
        @Override public void showMessageRes(int messageRes) { message = "res:" + messageRes; }
    }
}

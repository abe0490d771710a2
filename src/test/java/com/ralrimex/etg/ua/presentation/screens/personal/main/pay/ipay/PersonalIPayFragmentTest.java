/*
 * Exercises the personal iPay payment flow in Robolectric against the server from
 * PersonalMainTestSupport, whose payments part records every decision it makes. Each test signs
 * in, and then cardScreen hosts the nav_personal_pay graph for account 0101234567, enters 125.50
 * and waits for PersonalIPayFragment to list at least one card. The server declines a payment
 * unless allowNext was called first, and requireOtp adds a code step. Tests pay with the saved
 * card, through a web page handled by PayBillTest.followPage, or through the OTP fragment. They
 * then check the passed flag of the last decision and the destination reached.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay;

import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.await;
import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.current;
import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.server;
import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.host;
import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport;
import com.ralrimex.etg.ua.presentation.screens.business.bill.PayBillTest;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Paying a personal account with the saved iPay card, against the billing stand-in: declined
 * unless the test allows it; the OTP step.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalIPayFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        PersonalMainTestSupport.startServer();
    }

    @Before
    public void signInUser() {
        signIn();
    }

    /** The user's first account, 125.50 typed on the payment screen, the card screen's list loaded. */
    private static NavHostFragment cardScreen() {
        Bundle args = new Bundle();
        args.putString("arg_account_number", "0101234567");
        // host() shows the payment graph's first screen for the account number passed in the
        // arguments.
        NavHostFragment host = host(R.xml.nav_personal_pay, args);
        toCardScreen(host);
        return host;
    }

    private static void toCardScreen(NavHostFragment host) {
        // A filled recommended value shows the payment screen has loaded, so the amount is typed
        // and pay is pressed only then.
        await(() -> ((TextView) current(host).requireView().findViewById(R.id.tv_recommended_value)).getText().length() > 0);
        ((TextView) current(host).requireView().findViewById(R.id.et_amount)).setText("125.50");
        current(host).requireView().findViewById(R.id.btn_pay).performClick();
        // getView is checked as well, because requireView in the next wait would throw while the
        // new fragment has no view yet.
        await(() -> current(host) instanceof PersonalIPayFragment && current(host).getView() != null);
        // The saved-card list must be non-empty, since the tests pay with an existing card.
        await(() -> {
            RecyclerView cards = current(host).requireView().findViewById(R.id.rv_card_list);
            return cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0;
        });
    }

    /**
     * Returns the newest decision the server recorded. With an empty list, get(-1) throws, so
     * callers wait for a decision first.
     */
    private static JsonObject lastDecision() {
        List<JsonObject> decisions = server.payments().decisions();
        return decisions.get(decisions.size() - 1);
    }

    @Test
    public void cardPaymentIsDeclinedUnlessAllowed() {
        NavHostFragment host = cardScreen();
        // Counting decisions before the click lets the wait tell this payment's decision apart
        // from earlier ones on the shared server.
        int before = server.payments().decisions().size();
        current(host).requireView().findViewById(R.id.btn_pay).performClick();
        // Waiting for the progress view to hide, not only for the decision, makes sure the
        // fragment has handled the response and shown its dialog.
        await(() -> server.payments().decisions().size() > before && !isLoading(host));
        assertFalse(lastDecision().get("passed").getAsBoolean());
        // A declined payment leaves the user on the card screen.
        assertTrue(current(host) instanceof PersonalIPayFragment);
        // the user reads the decline's own text
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Платіж відхилено", message.getText().toString());
    }

    @Test
    public void theCheckoutPageEndsOnTheSuccessScreenOnlyWhenThePaymentIsAllowed() throws Exception {
        NavHostFragment host = cardScreen();
        current(host).requireView().findViewById(R.id.btn_pay_without_card).performClick();
        await(() -> current(host) instanceof PersonalIPayWebViewFragment && current(host).getView() != null);
        // The fragment's WebView is handed to PayBillTest.followPage to go through the checkout
        // page. The decision it leads to is then read from the server.
        PayBillTest.followPage(((PersonalIPayWebViewFragment) current(host)).getBinding().webView);
        // Leaving the web view marks the page as done. With no allowNext the decision is a
        // decline, so the success screen must not be current.
        await(() -> !(current(host) instanceof PersonalIPayWebViewFragment));
        assertFalse(lastDecision().get("passed").getAsBoolean());
        assertNotEquals(R.id.successPaymentFragment, host.getNavController().getCurrentDestination().getId());

        // allowNext lets the next decision pass. toCardScreen expects the payment screen to be
        // current again after the decline, and the checkout is repeated.
        server.payments().allowNext();
        toCardScreen(host);
        current(host).requireView().findViewById(R.id.btn_pay_without_card).performClick();
        await(() -> current(host) instanceof PersonalIPayWebViewFragment && current(host).getView() != null);
        PayBillTest.followPage(((PersonalIPayWebViewFragment) current(host)).getBinding().webView);
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.successPaymentFragment);
        assertTrue(lastDecision().get("passed").getAsBoolean());
    }

    @Test
    public void allowedCardPaymentEndsOnTheSuccessScreen() {
        NavHostFragment host = cardScreen();
        server.payments().allowNext();
        current(host).requireView().findViewById(R.id.btn_pay).performClick();
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.successPaymentFragment);
        assertTrue(lastDecision().get("passed").getAsBoolean());
        // The recorded amount matches the 125.50 typed in toCardScreen, compared within 0.001
        // because it is a double.
        assertEquals(125.5, lastDecision().get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void aCardAddedOnTheWalletPagePays() throws Exception {
        NavHostFragment host = cardScreen();
        server.payments().allowNext(); // the card is added
        server.payments().allowNext(); // and pays
        current(host).requireView().findViewById(R.id.btn_pay_with_new_card).performClick();
        await(() -> current(host) instanceof PersonalIPayWebViewFragment && current(host).getView() != null);
        PayBillTest.followPage(((PersonalIPayWebViewFragment) current(host)).getBinding().webView);
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.successPaymentFragment);
        assertTrue(lastDecision().get("passed").getAsBoolean());
    }

    @Test
    public void otpStepConfirmsThePaymentWithTheBanksCode() {
        NavHostFragment host = cardScreen();
        server.payments().requireOtp();
        server.payments().allowNext();
        current(host).requireView().findViewById(R.id.btn_pay).performClick();
        await(() -> current(host) instanceof PersonalIPayOtpFragment && current(host).getView() != null);
        PersonalIPayOtpFragment otp = (PersonalIPayOtpFragment) current(host);
        // The code is the one the server issued for the token held by the OTP fragment's view
        // model, so the test types what the user would receive.
        String code = server.payments().otpCode(otp.getViewModel().token);
        ((TextView) otp.requireView().findViewById(R.id.et_code_fotp)).setText(code);
        otp.requireView().findViewById(R.id.btn_send_fotp).performClick();
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.successPaymentFragment);
        assertTrue(lastDecision().get("passed").getAsBoolean());
    }

    private static boolean isLoading(NavHostFragment host) {
        // A visible progress view is read as a request still in flight.
        return current(host).requireView().findViewById(R.id.progress).getVisibility() == View.VISIBLE;
    }
}

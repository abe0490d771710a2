/*
 * Runs the bill's iPay and Google Pay payments against the stub server, with the payments decided
 * by its gate, which declines unless allowNext has been called. openPaySystem signs in, creates a
 * bill for the given volume and opens the choice of payment; openIpay goes on to the iPay screen
 * once its saved cards have loaded. Browser work the web view cannot do under Robolectric is done
 * by hand. followPage fetches the loaded page and passes its redirect to the web view's client,
 * and post sends the 3-D Secure form whose answer is fed to the view's script interface. billPaid
 * checks the server's bills table for the paid 3750 m³ bill.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill;

import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.wallet.Wallet;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.profile.GPayTokenData;
import com.ralrimex.etg.ua.presentation.screens.business.bill.iPay3dSecure.Ipay3dSecureFragment;
import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay.IPayFragment;
import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay.otp.OtpFragment;
import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.iPayWebView.IpayWebViewFragment;
import com.ralrimex.etg.ua.presentation.utils.d3a.D3SView;
import com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import app.bill.pay.threeds.ThreeDsPresenter;

import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.await;
import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A bill paid through iPay with a saved card where the bank asks for 3-D Secure (the challenge
 * screen's web view posts to the bank's page, and the bank's answer, read by the view's script
 * interface which the host's web view would call, completes the payment) or for a code sent by
 * SMS, on the payment site's checkout page, with a card added on the wallet page, and with
 * Google Pay. The billing stand-in declines each unless the test lets it pass.
 */
@RunWith(RobolectricTestRunner.class)
public class PayBillTest {
    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    /** Signed in, a new bill of 3.75 thousand m³ made for paying by card, and the choice of payment open. */
    private static BillActivity openPaySystem() throws Exception {
        // These default credentials belong to a user with at least one saved card, which openIpay
        // waits for.
        return openPaySystem("director@teplo.test", "teplo123", "3.75");
    }

    private static BillActivity openPaySystem(String email, String password, String volume) throws Exception {
        // The third argument is passed through to BusinessSignIn as it stands.
        BusinessSignIn.signIn(email, password, 0);
        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        await(() -> bill.findViewById(R.id.et_gas_value_fcb) != null);
        ((EditText) bill.findViewById(R.id.et_gas_value_fcb)).setText(volume);
        bill.findViewById(R.id.btn_pay_bill_fcb).performClick();
        await(() -> bill.findViewById(R.id.btn_pay_fb) != null);
        bill.findViewById(R.id.btn_pay_fb).performClick();
        await(() -> bill.findViewById(R.id.btn_ipay_pay_system_fps) != null);
        return bill;
    }

    /** As {@link #openPaySystem}, then the iPay screen open with its cards. */
    private static BillActivity openIpay() throws Exception {
        BillActivity bill = openPaySystem();
        bill.findViewById(R.id.btn_ipay_pay_system_fps).performClick();
        // The pay button needs a saved card, so the wait lasts until the list has one.
        await(() -> bill.findViewById(R.id.rv_card_list_fip) != null
                && ((RecyclerView) bill.findViewById(R.id.rv_card_list_fip)).getAdapter().getItemCount() > 0);
        return bill;
    }

    private static Fragment top(BillActivity bill) {
        // The bill swaps its payment screens in this container, so the fragment found here is the
        // one on top.
        return bill.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    @Test
    public void theOtpScreenCoversTheCardScreenAndTheBanksCodePaysTheBill() throws Exception {
        // Both are set before the pay click: the payment first requires the code, and then passes.
        server.payments().requireOtp();
        server.payments().allowNext();
        BillActivity bill = openIpay();
        View pay = bill.findViewById(R.id.btn_pay_fip);
        pay.performClick();
        await(() -> top(bill) instanceof OtpFragment && top(bill).getView() != null);

        // a tap where the card screen's pay button lies lands on the code screen
        int[] at = new int[2];
        // Idling first lets the code screen finish layout, so the pay button's window position is
        // final.
        shadowOf(Looper.getMainLooper()).idle();
        pay.getLocationInWindow(at);
        // The covered button is still shown with a real size, so a tap at its centre would reach
        // it if the code screen did not take it.
        assertTrue(pay.isShown() && pay.getHeight() > 0);
        // The events go to the decor view in window coordinates, so whatever lies on top at that
        // point receives them.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bill.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + pay.getWidth() / 2f, at[1] + pay.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // No decision was recorded, so the tap started no payment.
        assertTrue(server.payments().decisions().isEmpty());

        View otp = top(bill).requireView();
        ((EditText) otp.findViewById(R.id.et_code_fotp)).setText(server.payments().otpCode(top(bill).requireArguments().getString("arg_token")));
        otp.findViewById(R.id.btn_send_fotp).performClick();
        await(this::billPaid);
    }

    @Test
    public void aUserWithNoSavedCardIsToldSoAndPaysWithoutOne() throws Exception {
        // This user has no saved card, so the iPay screen shows the no-cards text instead of the
        // list.
        BillActivity bill = openPaySystem("buh@teplo.test", "buh12345", "3.75");
        bill.findViewById(R.id.btn_ipay_pay_system_fps).performClick();
        ArrayList<View> texts = new ArrayList<>();
        await(() -> {
            // findViewsWithText adds the matching views to texts on each poll; anyMatch only needs
            // one that is shown.
            bill.getWindow().getDecorView().findViewsWithText(texts, bill.getString(R.string.payment_text_no_cards), View.FIND_VIEWS_WITH_TEXT);
            return texts.stream().anyMatch(View::isShown);
        });
        assertFalse(bill.findViewById(R.id.btn_pay_fip).isShown());
        assertTrue(bill.findViewById(R.id.btn_pay_with_new_card_fip).isShown());
        bill.findViewById(R.id.btn_pay_without_card_fip).performClick();
        await(() -> top(bill) instanceof IpayWebViewFragment);
    }

    @Test
    public void theCheckoutPageSendsTheBrowserToTheMerchantsAddressOfItsOutcome() throws Exception {
        BillActivity bill = openIpay();
        bill.findViewById(R.id.btn_pay_without_card_fip).performClick();
        await(() -> top(bill) instanceof IpayWebViewFragment);
        // Nothing is allowed yet, so the checkout is declined and the bill returns to the iPay
        // screen unpaid.
        followPage(((IpayWebViewFragment) top(bill)).wv_verify_3d_fivw);
        await(() -> top(bill) instanceof IPayFragment);
        assertFalse(billPaid());

        server.payments().allowNext();
        bill.findViewById(R.id.btn_pay_without_card_fip).performClick();
        await(() -> top(bill) instanceof IpayWebViewFragment);
        followPage(((IpayWebViewFragment) top(bill)).wv_verify_3d_fivw);
        // The payment is decided while followPage fetches the page, so the bill is already paid
        // here without waiting.
        assertTrue(billPaid());
        await(() -> top(bill) instanceof IPayFragment);
        ArrayList<View> texts = new ArrayList<>();
        // The success text is searched for once here, then the wait below only checks whether a
        // found view is shown.
        bill.getWindow().getDecorView().findViewsWithText(texts, bill.getString(R.string.holder_successful_pay_text), View.FIND_VIEWS_WITH_TEXT);
        await(() -> texts.stream().anyMatch(View::isShown));
    }

    @Test
    public void theCheckoutPageChargesTheBillToTheKopeck() throws Exception {
        // 0.013 thousand m³ at 19 800 makes 257.40, which times a hundred falls just short of 25740
        BillActivity bill = openPaySystem("director@teplo.test", "teplo123", "0.013");
        bill.findViewById(R.id.btn_ipay_pay_system_fps).performClick();
        await(() -> bill.findViewById(R.id.btn_pay_without_card_fip) != null);
        server.payments().allowNext();
        bill.findViewById(R.id.btn_pay_without_card_fip).performClick();
        await(() -> top(bill) instanceof IpayWebViewFragment);
        followPage(((IpayWebViewFragment) top(bill)).wv_verify_3d_fivw);
        // A delta of 0 requires the exact amount, so a charge cut down to 257.39 would fail.
        assertEquals(257.4, server.payments().decisions().get(0).get("amount").getAsDouble(), 0);
    }

    @Test
    public void aCardAddedOnTheWalletPagePaysTheBill() throws Exception {
        BillActivity bill = openIpay();
        // Two decisions are queued, since adding the card on the wallet page and paying the bill
        // are decided separately.
        server.payments().allowNext(); // the card is added
        server.payments().allowNext(); // and pays
        bill.findViewById(R.id.btn_pay_with_new_card_fip).performClick();
        await(() -> top(bill) instanceof IpayWebViewFragment);
        followPage(((IpayWebViewFragment) top(bill)).wv_verify_3d_fivw);
        await(this::billPaid);
        // The account's existing card plus the newly added one makes two.
        await(() -> ((RecyclerView) bill.findViewById(R.id.rv_card_list_fip)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void googlePayPaysTheBillOnlyWhenThePaymentIsAllowed() throws Exception {
        String token = "{\"signature\":\"s\",\"protocolVersion\":\"ECv2\",\"signedMessage\":\"m\"}";
        // These static fields outlive the test, so the finally block below resets them even if an
        // assertion fails.
        Wallet.readyToPay = true;
        Wallet.nextPaymentToken = token;
        try {
            BillActivity bill = openPaySystem();
            // The Google Pay button shows only when readyToPay is true.
            await(() -> bill.findViewById(R.id.btn_google_pay_fps).isShown());
            assertTrue(bill.findViewById(R.id.tv_google_pay_word_fps).isShown());
            bill.findViewById(R.id.btn_google_pay_fps).performClick();
            await(() -> ShadowDialog.getLatestDialog() != null);
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            // Nothing has been allowed yet, so the first token is declined and the dialog shows
            // that message.
            assertEquals("Платіж відхилено", message.getText().toString());
            assertFalse(billPaid());

            server.payments().allowNext();
            // The token is set again so the second click has one to hand over, just as the first
            // did.
            Wallet.nextPaymentToken = token;
            bill.findViewById(R.id.btn_google_pay_fps).performClick();
            await(this::billPaid);
        } finally {
            Wallet.readyToPay = false;
            Wallet.nextPaymentToken = null;
        }
    }

    /**
     * What the host's browser does with the page the web view loaded: it fetches it, and the
     * address the page redirects to goes to the web view's client.
     */
    public static void followPage(WebView webView) throws Exception {
        // Redirects are left unfollowed because the redirect target has to reach the web view's
        // client, not this connection.
        HttpURLConnection connection = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        connection.setInstanceFollowRedirects(false);
        // The page answers with 302, and its Location header holds the address that shows the
        // outcome.
        assertEquals(302, connection.getResponseCode());
        Uri address = Uri.parse(connection.getHeaderField("Location"));
        // The address goes to the client as a main-frame GET redirect, the way the web view would
        // report it.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            @Override public Uri getUrl() { return address; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        // The client's reaction is posted to the main looper, so idling lets the bill show its
        // next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBanksAnswerToThe3dsChallengePaysTheBill() throws Exception {
        // Set before the pay click, so the payment asks for 3-D Secure and then passes.
        server.payments().require3ds();
        server.payments().allowNext();
        BillActivity bill = openIpay();
        bill.findViewById(R.id.btn_pay_fip).performClick();
        await(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) instanceof Ipay3dSecureFragment);

        Ipay3dSecureFragment challenge = (Ipay3dSecureFragment) bill.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The presenter's token data holds the bank's page address together with the MD and PaReq
        // values that the form posts.
        GPayTokenData token = ((ThreeDsPresenter) challenge.presenter).tokenData;
        // TermUrl is URL-encoded because it carries an address inside the form body.
        String banksPage = post(token.url, "MD=" + token.md + "&TermUrl=" + URLEncoder.encode(challenge.d3SView.termUrl, "UTF-8")
                + "&PaReq=" + token.pareq);
        ((D3SView.HtmlReader) shadowOf(challenge.d3SView).getJavascriptInterface("D3SJS")).processHTML(banksPage);

        await(this::billPaid);
        // The challenge screen goes away once the payment completes.
        await(() -> !(bill.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) instanceof Ipay3dSecureFragment));
    }

    /** The form post that the challenge's web view makes to the bank's page. */
    private static String post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Enabling output makes HttpURLConnection send a POST with the form as its body.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            // The whole response is read before decoding, so a multibyte character split across
            // reads is not broken.
            in.transferTo(page);
        }
        return page.toString(StandardCharsets.UTF_8);
    }

    private boolean billPaid() {
        // The server writes the store from its own threads, so the read holds the store's lock.
        synchronized (server.store()) {
            // Only a paid bill for 3750 m³ counts, the bill that openPaySystem creates with 3.75.
            return server.store().table("bills").stream().anyMatch(b -> b.has("paid") && b.get("paid").getAsBoolean()
                    && b.get("volume").getAsDouble() == 3750.0);
        }
    }
}

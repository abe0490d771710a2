package com.ralrimex.etg.ua.presentation.screens.business.bill;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.profile.GPayTokenData;
import com.ralrimex.etg.ua.presentation.screens.business.bill.iPay3dSecure.Ipay3dSecureFragment;
import com.ralrimex.etg.ua.presentation.utils.d3a.D3SView;
import com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.bill.pay.threeds.ThreeDsPresenter;

import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.await;
import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.server;
import static org.robolectric.Shadows.shadowOf;

/**
 * A bill paid with a saved card through iPay, where the bank asks for 3-D Secure: the challenge
 * screen's web view posts to the bank's page, and the bank's answer (read by the view's script
 * interface, which the host's web view would call) completes the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PayBillWith3dsTest {
    @Before
    public void start() throws Exception {
        BusinessSignIn.startServer();
    }

    @After
    public void stop() {
        BusinessSignIn.stopServer();
    }

    @Test
    public void theBanksAnswerToThe3dsChallengePaysTheBill() throws Exception {
        BusinessSignIn.signIn();
        server.payments().require3ds();
        server.payments().allowNext();
        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        await(() -> bill.findViewById(R.id.et_gas_value_fcb) != null);
        ((EditText) bill.findViewById(R.id.et_gas_value_fcb)).setText("1000");
        bill.findViewById(R.id.btn_pay_bill_fcb).performClick();
        await(() -> bill.findViewById(R.id.btn_pay_fb) != null);
        bill.findViewById(R.id.btn_pay_fb).performClick();
        await(() -> bill.findViewById(R.id.btn_ipay_pay_system_fps) != null);
        bill.findViewById(R.id.btn_ipay_pay_system_fps).performClick();
        await(() -> bill.findViewById(R.id.rv_card_list_fip) != null
                && ((RecyclerView) bill.findViewById(R.id.rv_card_list_fip)).getAdapter().getItemCount() > 0);
        bill.findViewById(R.id.btn_pay_fip).performClick();
        await(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) instanceof Ipay3dSecureFragment);

        Ipay3dSecureFragment challenge = (Ipay3dSecureFragment) bill.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        GPayTokenData token = ((ThreeDsPresenter) challenge.presenter).tokenData;
        String banksPage = post(token.url, "MD=" + token.md + "&TermUrl=" + URLEncoder.encode(challenge.d3SView.termUrl, "UTF-8")
                + "&PaReq=" + token.pareq);
        ((D3SView.HtmlReader) shadowOf(challenge.d3SView).getJavascriptInterface("D3SJS")).processHTML(banksPage);

        await(this::billPaid);
        await(() -> !(bill.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) instanceof Ipay3dSecureFragment));
    }

    /** The form post that the challenge's web view makes to the bank's page. */
    private static String post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(page);
        }
        return page.toString(StandardCharsets.UTF_8);
    }

    private boolean billPaid() {
        synchronized (server.store()) {
            return server.store().table("bills").stream().anyMatch(b -> b.has("paid") && b.get("paid").getAsBoolean()
                    && b.get("volume").getAsDouble() == 1000.0);
        }
    }
}

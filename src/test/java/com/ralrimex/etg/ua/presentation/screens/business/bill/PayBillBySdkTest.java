/*
 * Drives the bill flow up to the payment SDK, then runs each SDK screen the bill starts as its own
 * Robolectric activity, built from the intent the bill launched for a result. The @Before step
 * points the SDK's base URL at the stub server, so every card payment or card save reaches the
 * server's payment gate. That gate declines an attempt unless allowNext was called just before it.
 * Each test therefore sees a decline first, then a success, reading the SDK's shown fragment and
 * result code and checking the server's bills table. The helpers fill the card fields, wait for
 * the pay button to enable and click it; billPaid looks for the one bill these flows create.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill;

import android.app.Activity;
import android.content.Intent;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn;
import com.ralrimex.etg.ua.presentation.screens.business.profile.ProfileActivity;
import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.CardsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.profile.edit.EditProfileFragment;
import com.velvetec.ecomsdk.data.SaveCardParams;
import com.velvetec.ecomsdk.ui.card.CardPaymentActivity;
import com.velvetec.ecomsdk.ui.savecard.PreauthCardActivity;
import com.velvetec.ecomsdk.ui.token.payment.TokenPaymentActivity;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.bill.BillData;
import unnamed.ErrorFragment;
import unnamed.PreauthResultFragment;
import unnamed.SuccessFragment;

import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.await;
import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.server;
import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A bill created on the bill form and paid with a new card through the payment SDK: the gateway
 * declines it first; once the test lets a payment pass, the bill is paid, the SDK hands the bill
 * back and the card it kept is saved for the company. A saved card pays the same way, and a card
 * is saved (the SDK's preauthorisation) the same way; a card saved so on the profile's cards screen
 * is listed on the bill with its number and pays. The card screen's CVV help word keeps off the
 * field's hint and code.
 */
@RunWith(RobolectricTestRunner.class)
public class PayBillBySdkTest {
    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    @Before
    public void start() throws Exception {
        // The property has to be set before any SDK screen is built, because every SDK request
        // must go to the stub server's velvetec/ path.
        System.setProperty("velvetec.base_url", server.url() + "velvetec/");
    }

    @Test
    public void aNewBillIsPaidByCardOnlyWhenThePaymentIsAllowed() throws Exception {
        BillActivity bill = openSdkPayment();
        bill.findViewById(R.id.btn_pay_with_new_card_fp).performClick();

        // The bill launches the SDK for a result, so the launch is captured as an intent and the
        // SDK screen is built from it by hand.
        ShadowActivity.IntentForResult started = shadowOf(bill).getNextStartedActivityForResult();
        assertEquals(CardPaymentActivity.class.getName(), started.intent.getComponent().getClassName());

        // No allowNext has been called yet, so the gate declines this first attempt.
        CardPaymentActivity declined = payWithCard(started.intent);
        await(() -> shown(declined) instanceof ErrorFragment);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).getResultCode());
        // The declined screen returns the gate's error code in its result intent, and the bill
        // stays unpaid.
        assertEquals(2012, shadowOf(declined).getResultIntent().getIntExtra("ERROR_CODE", 0));
        assertFalse(billPaid());

        server.payments().allowNext();
        // The same intent is reused, so the second attempt pays the same bill.
        CardPaymentActivity paid = payWithCard(started.intent);
        await(() -> shown(paid) instanceof SuccessFragment);
        assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
        Intent result = shadowOf(paid).getResultIntent();
        // The SDK returns the bill as a serializable BILL extra, and its token is what the card is
        // saved under.
        BillData paidBill = (BillData) result.getSerializableExtra("BILL");
        assertEquals("PAYED", paidBill.status);
        assertTrue(billPaid());

        // The bill screen acts on the SDK's result only when it is delivered to it, and that
        // delivery is what saves the card for the company.
        shadowOf(bill).receiveResult(started.intent, Activity.RESULT_OK, result);
        await(() -> !server.store().where("savedCards", "token", paidBill.token).isEmpty());
        List<JsonObject> decisions = server.payments().decisions();
        // One decision is recorded per attempt, in order: the declined one first, then the allowed
        // one.
        assertEquals(2, decisions.size());
        assertFalse(decisions.get(0).get("passed").getAsBoolean());
        assertTrue(decisions.get(1).get("passed").getAsBoolean());
    }

    @Test
    public void savedCardsThatFailToLoadShowWhy() throws Exception {
        BillActivity bill = openPaySystems();
        // With the server stopped, the saved-card request that the SDK button triggers cannot
        // succeed, and the bill must show the no-connection dialog.
        server.stop();
        bill.findViewById(R.id.btn_velvetec_pay_system_fps).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(bill.getString(R.string.global_title_no_connection),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aTouchThatTheScreenTakesBackFromThePayButtonPaysNothing() throws Exception {
        BillActivity bill = openSdkPayment();
        bill.findViewById(R.id.btn_pay_with_new_card_fp).performClick();
        // The card is filled in but pay is false, so any payment here could only come from the
        // touch sequence below.
        CardPaymentActivity screen = payWithCard(shadowOf(bill).getNextStartedActivityForResult().intent, false);
        BtnWidget pay = screen.findViewById(R.id.btn_pay);
        await(() -> pay.getHeight() > 0);
        // a finger laid on the button, then the scrolling screen takes the gesture over
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL}) {
            // Coordinates are local to the button, so the event lands on its centre.
            pay.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pay.getWidth() / 2f, pay.getHeight() / 2f, 0));
        }
        // A cancelled gesture must not put the button into its loading state.
        assertFalse(pay.loading);
    }

    @Test
    public void theCvvHelpWordLeavesTheHintAndTheCodeReadable() throws Exception {
        BillActivity bill = openSdkPayment();
        bill.findViewById(R.id.btn_pay_with_new_card_fp).performClick();
        // The screen is built here without the payWithCard helper, because the CVV layout is
        // checked before anything is typed.
        CardPaymentActivity screen = Robolectric.buildActivity(CardPaymentActivity.class,
                shadowOf(bill).getNextStartedActivityForResult().intent).setup().get();
        await(() -> screen.findViewById(R.id.iw_card_detail_cvv) != null);
        View cvv = screen.findViewById(R.id.iw_card_detail_cvv);
        View word = cvv.findViewById(R.id.txt_input_widget_end);
        View code = cvv.findViewById(R.id.etxt_input_widget);
        // word must be shown and code laid out before their top positions mean anything.
        await(() -> word.isShown() && code.getHeight() > 0);
        // the word sits in the label's row, above the line where the hint shows and the code is typed
        assertTrue(word.getTop() < code.getTop());
    }

    @Test
    @Config(qualifiers = "h800dp") // a screen taller than the SDK's screen: its scroll view fills it
    public void theSavedCardPaysOnlyWhenThePaymentIsAllowed() throws Exception {
        BillActivity bill = openSdkPayment();
        // the saved cards arrive from the server after the screen shows
        await(() -> ((RecyclerView) bill.findViewById(R.id.rv_card_list_fp)).getAdapter().getItemCount() > 0);
        // A saved card pays through the token screen, not the new-card screen.
        bill.findViewById(R.id.btn_pay_fp).performClick();
        ShadowActivity.IntentForResult started = shadowOf(bill).getNextStartedActivityForResult();
        assertEquals(TokenPaymentActivity.class.getName(), started.intent.getComponent().getClassName());

        // As with a new card, the first attempt is declined because nothing has been allowed yet.
        TokenPaymentActivity declined = payWithSavedCard(started.intent);
        await(() -> shown(declined) instanceof ErrorFragment);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).getResultCode());
        assertFalse(billPaid());

        server.payments().allowNext();
        TokenPaymentActivity paid = payWithSavedCard(started.intent);
        await(() -> shown(paid) instanceof SuccessFragment);
        assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
        assertTrue(billPaid());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aCardSavedInTheProfileIsListedWithItsNumberAndPays() throws Exception {
        // Initialised by hand so the profile screens start as they would on a device.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()); // as Android brings it up at the start
        // Signs in before the profile activity is built, so the profile loads for the signed-in
        // user.
        signIn();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The profile's container fills asynchronously, so both the edit fragment and its view are
        // waited for before a view is clicked.
        await(() -> top(profile) instanceof EditProfileFragment && top(profile).getView() != null);
        top(profile).requireView().findViewById(R.id.tv_payment_cards_velvetec_fpe).performClick();
        await(() -> top(profile) instanceof CardsFragment && top(profile).getView() != null);
        top(profile).requireView().findViewById(R.id.btn_add_new_card_fc).performClick();
        ShadowActivity.IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
        // Allowed before the save, so the preauthorisation passes on its first attempt.
        server.payments().allowNext();
        PreauthCardActivity saved = saveCard(started.intent);
        await(() -> shown(saved) instanceof PreauthResultFragment);
        saved.findViewById(R.id.btn_preauth_result_done).performClick();
        // The profile only takes in the new card once the SDK's result is delivered to it.
        shadowOf(profile).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(saved).getResultIntent());
        // One card was already on the account, so the list grows to two once the new card is
        // saved.
        await(() -> ((CardsFragment) top(profile)).cardsAdapter.getItemCount() == 2);

        BillActivity bill = openSdkPayment();
        RecyclerView cards = bill.findViewById(R.id.rv_card_list_fp);
        await(() -> cards.getChildCount() == 2);
        // The new card is the second row; its masked number keeps the first six and last four
        // digits of the 5168742060221235 typed in saveCard.
        assertEquals("516874******1235", ((TextView) cards.getChildAt(1).findViewById(R.id.tv_card_ic)).getText().toString());
        cards.getChildAt(1).performClick();
        // The click only selects the row; pay is pressed after the selection shows, so the payment
        // uses the new card.
        await(() -> cards.getChildAt(1).findViewById(R.id.ll_container_ic).isSelected());
        bill.findViewById(R.id.btn_pay_fp).performClick();
        // The gate decides only when the token screen pays, so allowing after the bill's click
        // still applies to this payment.
        server.payments().allowNext();
        TokenPaymentActivity paid = payWithSavedCard(shadowOf(bill).getNextStartedActivityForResult().intent);
        await(() -> shown(paid) instanceof SuccessFragment);
        assertTrue(billPaid());
    }

    private static Fragment top(ProfileActivity profile) {
        // The profile swaps its screens in this container, so the fragment found here is the one
        // currently on top.
        return profile.getSupportFragmentManager().findFragmentById(R.id.fl_container_ap);
    }

    /** The SDK's saved-card screen: the CVV typed in and paid. */
    private TokenPaymentActivity payWithSavedCard(Intent intent) throws Exception {
        // Only the CVV is typed, because the card itself comes with the intent.
        TokenPaymentActivity activity = Robolectric.buildActivity(TokenPaymentActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.iw_token_payment_detail_cvv) != null);
        ((InputWidget) activity.findViewById(R.id.iw_token_payment_detail_cvv)).setText("123");
        // The button enables only once the CVV is accepted, so the click waits for it.
        await(() -> activity.findViewById(R.id.btn_pay).isEnabled());
        // the read-only card field leaves the CVV field and the pay button in sight
        assertTrue(activity.findViewById(R.id.iw_token_payment_detail_cvv).getHeight() > 0);
        // getLocalVisibleRect is true when any part of the button lies inside the visible window.
        assertTrue(activity.findViewById(R.id.btn_pay).getLocalVisibleRect(new android.graphics.Rect()));
        activity.findViewById(R.id.btn_pay).performClick();
        return activity;
    }

    @Test
    public void aCardIsSavedOnlyWhenThePaymentIsAllowed() throws Exception {
        // The card-save screen is started directly, without the bill, with save parameters in
        // PAYMENT_DATA.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreauthCardActivity.class)
                .putExtra("PAYMENT_DATA", new SaveCardParams("YOUR_PAYEE_ID", "", "Android 1"));

        PreauthCardActivity declined = saveCard(intent);
        await(() -> shown(declined) instanceof ErrorFragment);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).getResultCode());

        server.payments().allowNext();
        PreauthCardActivity saved = saveCard(intent);
        await(() -> shown(saved) instanceof PreauthResultFragment);
        saved.findViewById(R.id.btn_preauth_result_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(saved).getResultCode());
        // A successful save returns a BILL extra whose token identifies the saved card.
        BillData bill = (BillData) shadowOf(saved).getResultIntent().getSerializableExtra("BILL");
        assertNotNull(bill.token);
        // The done button both sets the OK result and finishes the screen.
        assertTrue(saved.isFinishing());
    }

    /** The SDK's card saving screen: the card typed in and saved. */
    private PreauthCardActivity saveCard(Intent intent) throws Exception {
        PreauthCardActivity activity = Robolectric.buildActivity(PreauthCardActivity.class, intent).setup().get();
        // The number, expiry and CVV fields come from the same layout, so once the number field
        // exists the others are there too.
        await(() -> activity.findViewById(R.id.iw_card_number) != null);
        ((InputWidget) activity.findViewById(R.id.iw_card_number)).setText("5168742060221235");
        ((InputWidget) activity.findViewById(R.id.iw_preauth_card_expire_date)).setText("11/29");
        ((InputWidget) activity.findViewById(R.id.iw_preauth_card_cvv)).setText("321");
        // The save button stays disabled until all three fields are valid.
        await(() -> activity.findViewById(R.id.btn_preauth_card).isEnabled());
        activity.findViewById(R.id.btn_preauth_card).performClick();
        return activity;
    }

    /** Signed in, a new bill of 3.75 thousand m³ made for paying by card, and the SDK's payment screen open. */
    private BillActivity openSdkPayment() throws Exception {
        // The new bill has already been created here; the SDK choice then opens the screen with
        // the saved cards and the new-card button.
        BillActivity bill = openPaySystems();
        bill.findViewById(R.id.btn_velvetec_pay_system_fps).performClick();
        await(() -> bill.findViewById(R.id.btn_pay_with_new_card_fp) != null);
        return bill;
    }

    private BillActivity openPaySystems() throws Exception {
        signIn();
        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        // The form appears asynchronously, so the field is waited for before 3.75 is typed.
        await(() -> bill.findViewById(R.id.et_gas_value_fcb) != null);
        ((android.widget.EditText) bill.findViewById(R.id.et_gas_value_fcb)).setText("3.75");
        // Creates the bill, which billPaid later finds as 3750 m³: 3.75 thousand times 1000.
        bill.findViewById(R.id.btn_pay_bill_fcb).performClick();
        await(() -> bill.findViewById(R.id.btn_pay_fb) != null);
        bill.findViewById(R.id.btn_pay_fb).performClick();
        await(() -> bill.findViewById(R.id.btn_velvetec_pay_system_fps) != null);
        return bill;
    }

    /** The SDK's card screen: the card typed in and paid. */
    private CardPaymentActivity payWithCard(Intent intent) throws Exception {
        // Callers that expect a payment use this overload; the touch test calls the two-argument
        // form with pay false.
        return payWithCard(intent, true);
    }

    private CardPaymentActivity payWithCard(Intent intent, boolean pay) throws Exception {
        CardPaymentActivity activity = Robolectric.buildActivity(CardPaymentActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.iw_card_number) != null);
        ((InputWidget) activity.findViewById(R.id.iw_card_number)).setText("4111111111111111");
        ((InputWidget) activity.findViewById(R.id.iw_card_detail_expire_date)).setText("12/30");
        ((InputWidget) activity.findViewById(R.id.iw_card_detail_cvv)).setText("123");
        // The pay button enables only once number, expiry and CVV are valid, so clicking earlier
        // would do nothing.
        await(() -> activity.findViewById(R.id.btn_pay).isEnabled());
        if (pay) {
            activity.findViewById(R.id.btn_pay).performClick();
        }
        return activity;
    }

    private static Fragment shown(FragmentActivity activity) {
        // The SDK screens place their outcome fragments (error, success, preauth result) in this
        // container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private boolean billPaid() {
        // The server writes the store from its own threads, so the read holds the store's lock.
        synchronized (server.store()) {
            // has("paid") skips bills that have no paid field yet; 3750.0 is exact in a double, so
            // == matches the 3.75 thousand m³ entered.
            return server.store().table("bills").stream().anyMatch(b -> b.has("paid") && b.get("paid").getAsBoolean()
                    && b.get("volume").getAsDouble() == 3750.0);
        }
    }
}

/*
 * Walks from one account's view to the screens it leads to, all against the stub server. Each test
 * signs in and opens an account through PersonalAccountViewTest.openAccount. It then clicks or
 * navigates, and waits on the main looper until the wanted text or fragment shows. Two tests
 * change state that the rest of the class shares: the seeded account record in the server's store,
 * and the static Wallet switches. Each restores that state in a finally block, so the test order
 * does not matter.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.account_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.wallet.Wallet;
import com.google.gson.JsonObject;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * From the account view: the balance by month, the account's applications and one of them, a new
 * application for the account, the profile; a tariff's details, where choosing it changes the account's tariff and shows its
 * payment info, whose iPay pays the account; paying from the balance; the payment, whose
 * Google Pay answer comes back through the activity to the pay screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalAccountRoutesTest {
    @BeforeClass
    public static void server() throws Exception {
        PersonalMainTestSupport.startServer();
    }

    @Test
    public void leadsToBalanceApplicationsAndProfile() throws Exception {
        // Opens the first account, 0101234567, and leaves the account view on screen.
        PersonalMainActivity activity = PersonalAccountViewTest.openAccount();

        // The balance screen has loaded once a payment source shows. Going back returns to the
        // account view, which is recognised by its tariff button text.
        activity.findViewById(R.id.fl_account_balance).performClick();
        await(activity, "Google Pay");
        back(activity, "Змінити тариф");

        activity.findViewById(R.id.btn_to_application_list).performClick();
        await(activity, "На розгляді");
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Opens the first application. The row must already be bound, which the wait for the
        // status text ensures.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container).performClick();
        await(activity, "ivan@example.test");
        assertTrue(PersonalMainTestSupport.screen(activity).contains("Мельник Іван"));
        // when and by whom the passport was issued
        ((RecyclerView) activity.findViewById(R.id.rv_list)).scrollToPosition(4);
        // The passport row sits further down, and RecyclerView binds only rows near the visible
        // area, so the text can be found only after the scroll.
        await(activity, "12.03.2005 Ірпінський МВ ГУ МВС");
        back(activity, "На розгляді");
        back(activity, "Змінити тариф");

        // a new application starts from the account's number
        activity.findViewById(R.id.btn_create_new_application).performClick();
        // The registration fragment becomes the primary child of the container's nav host, and its
        // view model holds the account it was opened from.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        PersonalMainTestSupport.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PersonalApplicationRegistrationFragment);
        assertEquals("0101234567", ((PersonalApplicationRegistrationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment())
                .getViewModel().account.getPersonalAccountNumber());
        back(activity, "Змінити тариф");

        // The profile screen shows the phone number that signIn used.
        activity.findViewById(R.id.iv_user).performClick();
        await(activity, "+380671234567");
    }

    @Test
    public void balanceLeadsToPayingTheAccount() throws Exception {
        PersonalMainActivity activity = PersonalAccountViewTest.openAccount();
        // Paying from the balance opens PayFragment, and its view model carries the number of the
        // account whose balance was shown.
        activity.findViewById(R.id.fl_account_balance).performClick();
        await(activity, "Google Pay");
        activity.findViewById(R.id.btn_pay).performClick();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        PersonalMainTestSupport.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PayFragment);
        assertEquals("0101234567", ((PayFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getViewModel().accountNumber);
    }

    @Test
    public void tariffDetailsChangeTheAccountsTariff() throws Exception {
        // 0107654321 on the monthly tariff, which may be changed at any time (as seeded)
        JsonObject seeded = PersonalMainTestSupport.server.store().find("accounts", "id", "12");
        // The store is shared by every test in this class, so the account is put on the monthly
        // tariff before the test as well as after it.
        monthly(seeded);
        try {
            // Position 1 in the account list is 0107654321, the account this test changes.
            PersonalMainActivity activity = PersonalAccountViewTest.openAccount(1);
            activity.findViewById(R.id.btn_change_tariff).performClick();
            // the loading list has the same headers, so wait for a loaded tariff
            await(activity, "Річний");
            // header, current (Місячний), header, Річний, Опалювальний
            RecyclerView tariffs = activity.findViewById(R.id.rv_tariffs);
            // The balance and the volume are read from the server before the tariff changes. The
            // balance must stay the same afterwards, and the volume feeds the expected price.
            String balance = PersonalMainTestSupport.account("0107654321").getBalance();
            String volume = PersonalMainTestSupport.account("0107654321").getAccrualBasic();
            // Following the list order noted above, position 3 is the annual tariff; its
            // right-hand arrow opens that tariff's details.
            tariffs.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_right).performClick();
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // The detail fragment can become primary before its view exists, so the wait also
            // needs getView() to be non-null before requireView is called.
            PersonalMainTestSupport.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TariffDetailFragment
                    && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
            View detail = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
            assertEquals("Фіксована ціна на 12 місяців.", ((TextView) detail.findViewById(R.id.tv_description)).getText().toString());
            assertEquals("7.96 ₴", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
            detail.findViewById(R.id.btn_choose_and_pay).performClick();
            // what the new tariff comes to for the last month's volume
            await(activity, "на тариф «Річний»");
            // The expected total is the volume times the new price, formatted to two decimals. For
            // a volume of "10" this gives 10 × 7.96 = 79.6, shown as "79.60 ₴".
            assertTrue(PersonalMainTestSupport.screen(activity).contains(String.format("%.2f ₴", Float.parseFloat(volume) * 7.96f)));
            assertTrue(PersonalMainTestSupport.screen(activity).contains("Обсяг " + volume + " м³"));
            // The server now reports the new tariff name for the account.
            assertEquals("Річний", PersonalMainTestSupport.account("0107654321").getTariffName());
            // the months so far keep their price
            assertEquals(balance, PersonalMainTestSupport.account("0107654321").getBalance());
            // paying for it through iPay opens the account's payment
            activity.findViewById(R.id.btn_ipay_pay_system).performClick();
            // The pay system button on the payment info screen opens PayFragment for the account
            // whose tariff was changed.
            PersonalMainTestSupport.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PayFragment);
            assertEquals("0107654321", ((PayFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getViewModel().accountNumber);
        } finally {
            // Puts the account back on the monthly tariff even if an assertion failed, so the
            // other tests in the class see the seeded account.
            monthly(seeded);
        }
    }

    /**
     * Sets the monthly tariff's id, name and price, and removes the end date and price-term
     * fields, so the record has no fixed term.
     */
    private static void monthly(JsonObject account) {
        account.addProperty("tariff_id", "2");
        account.addProperty("tariff_name", "Місячний");
        account.addProperty("gas_price", "9.99");
        account.remove("tariff_end_at");
        account.remove("pricesUntil");
    }

    @Test
    public void googlePayAnswerReachesThePayScreen() throws Exception {
        // The static Wallet fields make the Google Pay button ready and set the payment token its
        // next answer will carry. Both are reset in the finally block.
        Wallet.readyToPay = true;
        Wallet.nextPaymentToken = "{\"signature\":\"s\",\"protocolVersion\":\"ECv2\",\"signedMessage\":\"m\"}";
        try {
            PersonalMainActivity activity = PersonalAccountViewTest.openAccount();
            // Other tests may already have sent payment decisions, so the wait below looks for the
            // count to grow rather than for a fixed size.
            int before = PersonalMainTestSupport.server.payments().decisions().size();
            Bundle args = new Bundle();
            args.putString("arg_account_number", "0101234567");
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // Opens the pay graph directly with the account number argument that the pay screen
            // reads.
            host.getNavController().navigate(R.id.personal_pay_graph, args);
            // The Google Pay button exists and is shown only after the readiness check, so the
            // wait covers both the fragment and the button.
            PersonalMainTestSupport.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PayFragment
                    && activity.findViewById(R.id.btn_google_pay) != null && activity.findViewById(R.id.btn_google_pay).isShown());
            ((android.widget.EditText) activity.findViewById(R.id.et_amount)).setText("100");
            activity.findViewById(R.id.btn_google_pay).performClick();
            // The server records a decision only once the Google Pay answer has gone through the
            // activity and the pay screen has sent it. This wait is what proves that route.
            PersonalMainTestSupport.await(() -> PersonalMainTestSupport.server.payments().decisions().size() > before);
            List<JsonObject> decisions = PersonalMainTestSupport.server.payments().decisions();
            // The newest decision must name the account the payment was for.
            assertTrue(decisions.get(decisions.size() - 1).toString(), decisions.get(decisions.size() - 1).toString().contains("0101234567"));
        } finally {
            // Clears the switches so later tests get no Google Pay button and no token.
            Wallet.readyToPay = false;
            Wallet.nextPaymentToken = null;
        }
    }

    /**
     * Waits until the visible texts of the whole window contain this text.
     */
    private static void await(PersonalMainActivity activity, String text) throws InterruptedException {
        PersonalMainTestSupport.await(() -> PersonalMainTestSupport.screen(activity).contains(text));
    }

    private static void back(PersonalMainActivity activity, String text) throws InterruptedException {
        // Triggers back through the activity's dispatcher, as a system back would, and then waits
        // for the previous screen's text.
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(activity, text);
    }
}

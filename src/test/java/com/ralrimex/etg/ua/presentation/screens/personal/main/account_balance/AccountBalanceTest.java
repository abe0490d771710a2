package com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;

import stubs.server.Store;

/**
 * The balance screen opens on last month (the account's consumption archive) and lists the
 * payments made in that month with their times, and the arrows move to the month before.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBalanceTest {
    @BeforeClass
    public static void server() throws Exception {
        PersonalMainTestSupport.startServer();
    }

    @Test
    public void showsLastMonthAndItsPayments() throws Exception {
        // the seeded payments (350.00 by Google Pay, 200.00 by iPay) made last month and the month
        // before, whatever today's date
        YearMonth last = YearMonth.now().minusMonths(1);
        Store store = PersonalMainTestSupport.server.store();
        store.find("personalPayments", "source", "Google Pay").addProperty("created_at", last.atDay(5) + "T09:00:00");
        store.find("personalPayments", "source", "iPay").addProperty("created_at", last.minusMonths(1).atDay(12) + "T18:40:00");
        PersonalMainTestSupport.signIn();
        PersonalMainActivity activity = PersonalMainTestSupport.open();
        PersonalMainTestSupport.await(() -> PersonalMainTestSupport.screen(activity).contains("0101234567"));
        Bundle args = new Bundle();
        args.putInt("arg_id", 11);
        args.putString("arg_account_number", "0101234567");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        host.getNavController().navigate(R.id.personalAccountBalance, args);
        // last month
        PersonalMainTestSupport.await(() -> PersonalMainTestSupport.screen(activity).contains("Google Pay"));
        String screen = PersonalMainTestSupport.screen(activity);
        assertTrue(screen, screen.contains("350.00"));
        assertTrue(screen, screen.contains("7.96"));
        activity.findViewById(R.id.iv_prev_month).performClick();
        PersonalMainTestSupport.await(() -> !PersonalMainTestSupport.screen(activity).contains("Google Pay")
                && PersonalMainTestSupport.screen(activity).contains("iPay"));
        // when it was paid, to the second
        String paid = PersonalMainTestSupport.screen(activity);
        assertTrue(paid, paid.contains(last.minusMonths(1).atDay(12) + " 18:40:00"));
    }
}

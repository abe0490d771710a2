/*
 * Drives the account-status screen under Robolectric against a fresh StubServer for each test. A
 * business session is built through BusinessSignIn, and the screen is opened in one of two ways:
 * directly, with the contract in the intent, or by tapping the home's account-status tile and
 * replaying the intent that tap started. Months are changed through the date picker. Every check
 * first waits with BusinessSignIn.await, which idles the main looper until the background answers
 * have reached the views. Expected m³ are recomputed from HomeTest.P1 and P2, so those arrays must
 * stay in step with the server's seed.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.content.Intent;
import android.os.Looper;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.AccountStatusActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.content.AccountStatusFragment;
import com.ralrimex.etg.ua.presentation.screens.business.main.home.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import app.locale.NumberFormatter;
import app.ui.datepicker.DatePickerDialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account status: the contract's monthly report from the server, the selected month's figures.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountStatusTest {

    /**
     * The rule's before() also sets the etg.base_url system property, so it has to run before
     * signIn or any activity creates network clients.
     */
    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    @Test
    public void showsTheContractsMonthFromTheReport() throws Exception {
        Contract contract = BusinessSignIn.signIn().getContract();
        // The contract travels under the same extra key the activity reads it from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountStatusActivity.class)
                .putExtra("arg_contract", contract);
        AccountStatusActivity activity = Robolectric.buildActivity(AccountStatusActivity.class, intent).setup().get();
        AccountStatusFragment fragment = (AccountStatusFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getContainerId());

        // A filled used-volume field marks the report as arrived; asserting earlier would read
        // empty views.
        BusinessSignIn.await(() -> fragment.tv_used_fh.getText().length() > 0);
        // Compared as literal text, so a change in grouping or decimals breaks this check, while
        // the other checks follow NumberFormatter.formatThreeDecimals.
        assertEquals("19 800.000", fragment.tv_value_for_thousand_fh.getText().toString());
        assertFalse(fragment.tv_paying_month_fcb.getText().toString().isEmpty());
    }

    @Test
    public void showsEachMonthOfTwoYearsOnceFromTheHome() throws Exception {
        BusinessSignIn.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(main.getContainerId());
        BusinessSignIn.await(() -> !home.contractChartAdapter.items.isEmpty());
        // a step back from the chart's first month loads the year before it
        home.contractChartAdapter.select(4);
        main.findViewById(R.id.iv_contract_decrement_month_fh).performClick();
        // The size is taken after the click, so the wait below ends only when the earlier year's
        // entries have been appended.
        int loaded = home.contractChartAdapter.items.size();
        BusinessSignIn.await(() -> home.contractChartAdapter.items.size() > loaded);

        AccountStatusFragment fragment = openFromHome(main);
        Calendar month = Calendar.getInstance();
        // Today's share of the month: the 15th of a 30-day month gives 0.5, so the current month's
        // expected volume is half the seed's month.
        double share = (double) month.get(Calendar.DAY_OF_MONTH) / month.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertUsed(fragment, month, share);
        // the first month loaded, the same month as this one a year before and the first month of
        // this year's load, each the seed's whole month
        for (int back : new int[]{23, 12, 11}) {
            // The text is captured before picking so the wait ends on the first change. This means
            // consecutive picked months must show different figures, or the wait runs out after 15
            // seconds.
            String before = fragment.tv_used_fh.getText().toString();
            Calendar picked = Calendar.getInstance();
            // From month M of year Y: back 12 lands on M of Y−1, back 11 on M+1 of Y−1, and back
            // 23 on M+1 of Y−2. Calendar.add rolls the year over.
            picked.add(Calendar.MONTH, -back);
            pick(fragment, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH));
            BusinessSignIn.await(() -> !fragment.tv_used_fh.getText().toString().equals(before));
            // Calendar months are 0-based, hence the +1: MONTH 5 of year Y shows as 01.06.Y.
            assertEquals(String.format("01.%02d.%d", picked.get(Calendar.MONTH) + 1, picked.get(Calendar.YEAR)),
                    fragment.tv_paying_month_fcb.getText().toString());
            // A past month counts in full, so its share is 1.
            assertUsed(fragment, picked, 1);
        }
    }

    @Test
    public void showsAMonthOlderThanTheHomesYear() throws Exception {
        // ПП «Пекарня Світанок»: 2001-ПС, from March 2025, 19 800.00 for 1000 m³
        BusinessSignIn.signIn("director@teplo.test", "teplo123", 1);
        // Company index 1 makes the signed-in user's second company current, and its first
        // contract becomes the session's contract.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(main.getContainerId());
        BusinessSignIn.await(() -> !home.contractChartAdapter.items.isEmpty());

        AccountStatusFragment fragment = openFromHome(main);
        // The year is given as a number and the month as a 0-based Calendar constant; pick
        // converts the year into an index from the picker's minYear.
        pick(fragment, 2025, Calendar.JUNE);

        // June 2025: 830 m³ used and charged, May's charge paid on the 10th
        BusinessSignIn.await(() -> fragment.tv_paying_month_fcb.getText().toString().equals("01.06.2025"));
        assertEquals(NumberFormatter.formatThreeDecimals(830), fragment.tv_used_fh.getText().toString());
        // 830 m³ at 19.8 per m³ (19 800 per 1000) gives 16434.
        assertEquals(NumberFormatter.formatThreeDecimals(16434), fragment.tv_income_fh.getText().toString());
        // 16632 is 840 m³ at the same rate.
        assertEquals(NumberFormatter.formatThreeDecimals(16632), fragment.tv_payment_fh.getText().toString());
    }

    /** Home's "Стан рахунку" tapped: the account status open with its month's figures. */
    private static AccountStatusFragment openFromHome(MainActivity main) {
        main.findViewById(R.id.fl_account_status_fh).performClick();
        // Under Robolectric the tap only records the intent, so it is read from the shadow and
        // built here; whatever extras the home put on it reach the screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        AccountStatusActivity activity = Robolectric.buildActivity(AccountStatusActivity.class, intent).setup().get();
        AccountStatusFragment fragment = (AccountStatusFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getContainerId());
        BusinessSignIn.await(() -> fragment.tv_used_fh.getText().length() > 0);
        return fragment;
    }

    /** The month picked in the date picker and confirmed. */
    private static void pick(AccountStatusFragment fragment, int year, int month) {
        fragment.requireActivity().findViewById(R.id.fl_payment_month_container_fcb).performClick();
        // The picker is a popup window, fetched as the application's latest one, so the click
        // above has to open it first.
        DatePickerDialog2 picker = (DatePickerDialog2) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The wheels are driven through their listeners as a scroll would. The year index counts
        // from minYear, so minYear+2 is index 2; the month index is the 0-based month.
        picker.yearPicker.listener.onItemSelected(year - picker.minYear);
        picker.monthPicker.listener.onItemSelected(month);
        picker.confirmButton.performClick();
    }

    /** The month's m³ at 1001-ТД's points in the seed, the share of it counted up to today. */
    private static void assertUsed(AccountStatusFragment fragment, Calendar month, double share) {
        int m = month.get(Calendar.MONTH);
        // Rounded to two decimals before formatting. For January (6400 m³) at share 1/3: 2133.333…
        // × 100 rounds to 213333, which gives 2133.33.
        double used = Math.round((HomeTest.P1[m] + HomeTest.P2[m]) * share * 100) / 100.0;
        assertEquals(NumberFormatter.formatThreeDecimals(used), fragment.tv_used_fh.getText().toString());
    }
}

/*
 * Covers the business home under Robolectric. Each test signs in the seeded user, builds
 * MainActivity and waits on the home fragment's two adapters, the contract chart and the
 * connection-point chart, which fill from background requests. Contracts and points are switched
 * through choose, which taps a header and picks a row in the ContractListFragment that takes the
 * home's place in the container. Expected m³ come from P1 and P2, scaled by today's share of the
 * month for the current month, so results depend on the run date only through that share.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.os.Looper;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.main.contractList.ContractListFragment;
import com.ralrimex.etg.ua.presentation.screens.business.main.departments.DepartmentsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.home.HomeFragment;
import com.ralrimex.etg.ua.presentation.screens.business.notifications.NotificationsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.ralsaLia.RalsaLiaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

import app.locale.NumberFormatter;
import chart.connectionpoint.ConnectionPointEntry;
import chart.contract.ChartEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The business home: the signed-in company's contracts from the server, the selected contract's
 * header and monthly chart, its first connection point with that point's chart, the header's
 * screens; another contract picked from the contract list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** stubs/server/seed.json: the m³ of each month, January to December, at 1001-ТД's points p1 and p2. */
    static final double[] P1 = {5200, 4800, 3900, 2100, 900, 500, 450, 480, 1100, 2600, 3900, 4900};
    /**
     * Indexed by the 0-based Calendar.MONTH; AccountStatusTest reads both arrays as well.
     */
    static final double[] P2 = {1200, 1100, 900, 500, 250, 150, 140, 150, 300, 650, 950, 1150};

    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    @Test
    public void loadsTheContractsPointsAndCharts() throws Exception {
        BusinessSignIn.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());

        // The two charts load separately, so the wait needs both non-empty.
        BusinessSignIn.await(() -> !home.contractChartAdapter.items.isEmpty()
                && !home.connectionPointChartAdapter.items.isEmpty());
        assertEquals("ТОВ «Теплий дім»", home.tv_company_name_fh.getText().toString());
        assertTrue(home.tv_contract_name_fh.getText().toString().endsWith("Постачання природного газу"));
        // Two contracts for the first company, matching the two rows the picker shows.
        assertEquals("2", home.tv_contract_count_fh.getText().toString());
        assertTrue(home.tv_connect_point_address_fh.getText().toString().contains("Лісова, 12"));

        int months = 0;
        for (ChartEntry entry : home.contractChartAdapter.items) {
            // Only entries that carry a contract count as months with data.
            months += entry.contract != null ? 1 : 0;
        }
        assertTrue(months >= 2);
        // findSelectedIndex gives the adapter position of the selected bar, which must hold data.
        ChartEntry selected = home.contractChartAdapter.getItem(home.contractChartAdapter.findSelectedIndex());
        assertTrue(selected.contract != null);
        assertTrue(home.tv_used_fh.getText().length() > 0);
        boolean pointData = false;
        for (ConnectionPointEntry entry : home.connectionPointChartAdapter.items) {
            pointData |= entry.item != null;
        }
        assertTrue(pointData);

        // the header opens the nearest departments, the message to the manager and the notifications
        ShadowActivity shadow = shadowOf(activity);
        // icons and screens are paired by index: each tap must start the screen at the same
        // position.
        int[] icons = {R.id.iv_departments_hm, R.id.iv_manager_hm, R.id.iv_notification_hm};
        Class<?>[] screens = {DepartmentsActivity.class, RalsaLiaActivity.class, NotificationsActivity.class};
        for (int i = 0; i < icons.length; i++) {
            activity.findViewById(icons[i]).performClick();
            // the tap guard lets the next tap through once the main looper has run
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the recorded intent, so each pass checks only the
            // screen its own tap started.
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void switchesTheContractFromThePicker() throws Exception {
        BusinessSignIn.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        BusinessSignIn.await(() -> !home.contractChartAdapter.items.isEmpty());

        activity.findViewById(R.id.ll_contract_container_fh).performClick();
        // Idling completes the fragment transaction that puts the picker in the container.
        shadowOf(Looper.getMainLooper()).idle();
        ContractListFragment picker = (ContractListFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getContainerId());
        assertEquals(2, picker.contractAdapter.getItemCount());
        // Choosing row 1 must restore the same home instance (checked by identity below) and store
        // the second contract in the session.
        picker.contractAdapter.onIndexSelected(1);
        BusinessSignIn.await(() -> activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()) == home
                && home.tv_contract_name_fh.getText().toString().endsWith("Постачання газу для котельні"));
        assertEquals("k2", BusinessSignIn.app().sessionStore().getContract().id);
        // The point's address loads after the contract name, so it gets its own wait.
        BusinessSignIn.await(() -> home.tv_connect_point_address_fh.getText().toString().contains("Заводська, 3"));
    }

    @Test
    public void switchesTheContractAfterTheSecondPointAndBackWithTheSeedsFigures() throws Exception {
        BusinessSignIn.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        BusinessSignIn.await(() -> !home.contractChartAdapter.items.isEmpty());

        // point №2 of 1001-ТД, then 1002-ТД, whose one point is shown
        choose(activity, R.id.ll_connect_points_fh, 1);
        BusinessSignIn.await(() -> home.tv_connect_point_address_fh.getText().toString().contains("Лісова, 14"));
        choose(activity, R.id.ll_contract_container_fh, 1);
        BusinessSignIn.await(() -> home.tv_connect_point_address_fh.getText().toString().contains("Заводська, 3")
                && home.tv_value_for_thousand_fh.getText().toString().equals(NumberFormatter.formatThreeDecimals(20400)));

        // back on 1001-ТД each month is the seed's once: the past ones whole, this one up to today
        choose(activity, R.id.ll_contract_container_fh, 0);
        // Waiting for the first contract's price again ensures its figures have replaced the
        // other's before the comparisons.
        BusinessSignIn.await(() -> home.tv_value_for_thousand_fh.getText().toString().equals(NumberFormatter.formatThreeDecimals(19800)));
        Calendar today = Calendar.getInstance();
        int month = today.get(Calendar.MONTH);
        // For January (6400 m³) on the 10th of 31 days: 6400 × 10 / 31 ≈ 2064.516, shown as
        // 2064.52.
        double now = (P1[month] + P2[month]) * today.get(Calendar.DAY_OF_MONTH) / today.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(NumberFormatter.formatThreeDecimals(Math.round(now * 100) / 100.0), home.tv_used_fh.getText().toString());
        // Income rounds the product once, not used-rounded times 19.8. In the same example,
        // 2064.516 × 19.8 gives 40877.42, while 2064.52 × 19.8 would give 40877.50.
        assertEquals(NumberFormatter.formatThreeDecimals(Math.round(now * 19.8 * 100) / 100.0), home.tv_income_fh.getText().toString());
        int months = 0;
        for (ChartEntry entry : home.contractChartAdapter.items) {
            // The selected entry is the partial current month and is left out. Every other month
            // with data must equal its calendar month's seed total exactly once, so a month
            // counted twice after switching back fails here.
            if (entry.contract != null && !entry.selected) {
                Calendar date = Calendar.getInstance();
                date.setTime(entry.date);
                assertEquals(P1[date.get(Calendar.MONTH)] + P2[date.get(Calendar.MONTH)], entry.contract.used, 0.001);
                months++;
            }
        }
        // Eleven past months, besides the selected current one.
        assertEquals(11, months);
    }

    @Test
    public void showsTheContractsDaysFromTheDayTab() throws Exception {
        BusinessSignIn.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        BusinessSignIn.await(() -> !home.contractChartAdapter.items.isEmpty());

        activity.findViewById(R.id.rb_contract_day_fh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // this month's bars are its days up to today, each the seed's month spread over its days
        Calendar today = Calendar.getInstance();
        int month = today.get(Calendar.MONTH);
        // Each day is the month's total spread evenly: January's 6400 m³ over 31 days is about
        // 206.45. The 0.011 tolerance accepts a difference of about one hundredth.
        double day = (P1[month] + P2[month]) / today.getActualMaximum(Calendar.DAY_OF_MONTH);
        int days = 0;
        for (ChartEntry entry : home.contractChartAdapter.items) {
            Calendar date = Calendar.getInstance();
            date.setTime(entry.date);
            // Only this year's current month is checked; bars from other months are skipped.
            if (entry.contract != null && date.get(Calendar.YEAR) == today.get(Calendar.YEAR) && date.get(Calendar.MONTH) == month) {
                assertTrue(entry.showDay);
                assertEquals(day, entry.contract.used, 0.011);
                days++;
            }
        }
        // One bar for each day from the 1st up to and including today.
        assertEquals(today.get(Calendar.DAY_OF_MONTH), days);
    }

    @Test
    public void theMonthTabsWaitForTheCharts() throws Exception {
        BusinessSignIn.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());

        // tapped before any chart has come, neither month tab reads a selected entry (the tap
        // guard holds a second tap until the looper runs, so the point's tab is called direct)
        activity.findViewById(R.id.rb_contract_month_fh).performClick();
        home.onConnectedPointTypeClicked(activity.findViewById(R.id.rb_month_connected_point_fh));
        // The test passes only if neither early tap stops the later loading, so both adapters
        // still fill.
        BusinessSignIn.await(() -> !home.contractChartAdapter.items.isEmpty()
                && !home.connectionPointChartAdapter.items.isEmpty());
    }

    @Test
    public void showsThePointsYearAndKeepsItWhenThePointIsChosenAgain() throws Exception {
        BusinessSignIn.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        BusinessSignIn.await(() -> !home.connectionPointChartAdapter.items.isEmpty());
        assertPointMonths(home, P1);

        choose(activity, R.id.ll_connect_points_fh, 1);
        // Matching secondValue to P2 within 0.5 ends the wait only once the second point's data
        // have replaced the first's.
        BusinessSignIn.await(() -> home.connectionPointChartAdapter.items.stream()
                .anyMatch(e -> e.item != null && Math.abs(e.secondValue - P2[month(e)]) < 0.5));
        assertPointMonths(home, P2);
        // point №1 again: what is fetched now joins the months already kept, its first day once
        choose(activity, R.id.ll_connect_points_fh, 0);
        BusinessSignIn.await(() -> home.connectionPointChartAdapter.items.stream()
                .anyMatch(e -> e.item != null && Math.abs(e.secondValue - P1[month(e)]) < 0.5));
        // A kept month whose values were added again when the new fetch joined would break the
        // totals here.
        assertPointMonths(home, P1);
    }

    /**
     * The point's monthly bars hold the seed's m³, as the server counts them by day: the year's
     * past months whole, this month used up to today and ordered whole.
     */
    private static void assertPointMonths(HomeFragment home, double[] point) {
        Calendar today = Calendar.getInstance();
        // Months as one running count, year × 12 + month, so comparisons cross year ends: January
        // of Y is Y×12 and December of Y−1 is Y×12−1.
        int now = today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH);
        double share = (double) today.get(Calendar.DAY_OF_MONTH) / today.getActualMaximum(Calendar.DAY_OF_MONTH);
        int past = 0;
        for (ConnectionPointEntry entry : home.connectionPointChartAdapter.items) {
            if (entry.item != null) {
                Calendar date = Calendar.getInstance();
                date.setTime(entry.date);
                int at = date.get(Calendar.YEAR) * 12 + date.get(Calendar.MONTH);
                past += at < now ? 1 : 0;
                double month = point[date.get(Calendar.MONTH)];
                // firstValue is the used volume: whole for past months, today's share for this
                // month, and zero for later ones. secondValue is the ordered volume, which is
                // always the month's whole seed value.
                assertEquals(at < now ? month : at == now ? month * share : 0, entry.firstValue, 0.5);
                assertEquals(month, entry.secondValue, 0.5);
            }
        }
        // Exactly the eleven months before the current one must carry data.
        assertEquals(11, past);
    }

    private static int month(ConnectionPointEntry entry) {
        // Gives the entry's 0-based month, used to look up P1 or P2.
        Calendar date = Calendar.getInstance();
        date.setTime(entry.date);
        return date.get(Calendar.MONTH);
    }

    /** Taps a header of the home and chooses the row at the index in the list that opens. */
    private static void choose(MainActivity activity, int header, int index) {
        // Idling first lets the tap guard release, so the header click is accepted.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(header).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list opened by the header takes the home's place in the same container.
        ContractListFragment picker = (ContractListFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        // The move icon and its caption must be shown or hidden together, whichever list opened.
        assertEquals(picker.iv_move_point_fcl.isShown(), picker.requireView().findViewById(R.id.tv_move_point_word_fcl).isShown());
        picker.contractAdapter.onIndexSelected(index);
    }
}

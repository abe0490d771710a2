/*
 * Opens an account from the main list and checks its view against the server's consumption
 * archive. The view shows the account's details and a month chart that opens on the newest archive
 * month. The arrows step between months, and the month picker hands back the picked month.
 * openAccount signs in, opens the main activity, taps a list row and waits for the month figures.
 * The other test classes in this package reuse it as their entry point.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.account_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.personal.account.AccountConsumptionItem;
import com.ralrimex.etg.ua.presentation.screens.common.datePicker.DatePickerDialogFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.locale.DateUtils2;

/**
 * Tapping an account opens its view: the account's details, the chart of months from the server's
 * consumption archive with last month picked and its figures shown; the arrows and the month
 * picker move between months.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalAccountViewTest {
    @BeforeClass
    public static void server() throws Exception {
        PersonalMainTestSupport.startServer();
    }

    /** Signs in, opens the main screen and taps the account 0101234567 (the first one). */
    public static PersonalMainActivity openAccount() throws Exception {
        // Position 0 is the account 0101234567.
        return openAccount(0);
    }

    /** Signs in, opens the main screen and taps the account at this position in the list. */
    public static PersonalMainActivity openAccount(int position) throws Exception {
        // Signs in before building the activity, so its account request goes out with the session.
        PersonalMainTestSupport.signIn();
        PersonalMainActivity activity = PersonalMainTestSupport.open();
        // 0107654321 is the second row, so waiting for it means both rows exist before either
        // position is tapped.
        PersonalMainTestSupport.await(() -> PersonalMainTestSupport.screen(activity).contains("0107654321"));
        RecyclerView accounts = activity.findViewById(R.id.rv_list);
        accounts.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The figures load after the view opens. tv_calc_v must exist and the date must be
        // non-empty before any month assertion is safe.
        PersonalMainTestSupport.await(() -> activity.findViewById(R.id.tv_calc_v) != null
                && !((TextView) activity.findViewById(R.id.tv_date)).getText().toString().isEmpty());
        return activity;
    }

    @Test
    public void showsTheAccountWithItsChartAndMovesBetweenMonths() throws Exception {
        PersonalMainActivity activity = openAccount();
        // newest month first: last month, then the one before
        List<AccountConsumptionItem> archive = PersonalMainTestSupport.app().personalAccountApi()
                .getConsumptionArchive("11", "2020-01-01", "2100-01-01").blockingGet();
        // The address and the tariff name come from the account record that the list was built
        // from.
        String screen = PersonalMainTestSupport.screen(activity);
        assertTrue(screen, screen.contains("м. Київ, вул. Квіткова, 5, кв. 12"));
        assertTrue(screen, screen.contains("Річний"));
        RecyclerView chart = activity.findViewById(R.id.rv_chart);
        // The adapter count is the number of archive months plus ten; for example, 6 months gives
        // 16 items.
        assertEquals(archive.size() + 10, chart.getAdapter().getItemCount());
        // Index 0 is the newest entry, last month, which is the month the view opens on.
        assertMonth(activity, archive.get(0));

        activity.findViewById(R.id.iv_prev_month).performClick();
        // The month switch updates the text asynchronously, so the test waits for the date before
        // checking the figures.
        PersonalMainTestSupport.await(() -> text(activity, R.id.tv_date).equals(date(archive.get(1))));
        assertMonth(activity, archive.get(1));

        // the month picker opens on the picked month and hands it back
        activity.findViewById(R.id.tv_selected_date).performClick();
        PersonalMainTestSupport.await(() -> picker(activity) != null);
        // Confirming without changing anything must leave the same month, archive entry 1, in
        // place.
        picker(activity).getDialog().findViewById(R.id.btn_confirm).performClick();
        // picker returns null once the dialog is gone, so this wait ends after the dismissal.
        PersonalMainTestSupport.await(() -> picker(activity) == null);
        assertMonth(activity, archive.get(1));

        // The next arrow moves from entry 1 back to entry 0.
        activity.findViewById(R.id.iv_next_month).performClick();
        PersonalMainTestSupport.await(() -> text(activity, R.id.tv_date).equals(date(archive.get(0))));
    }

    /**
     * Each figure is parsed as a float and printed back with String.valueOf, the same way the
     * screen shows it: "120.50" becomes "120.5".
     */
    private static void assertMonth(PersonalMainActivity activity, AccountConsumptionItem month) {
        assertEquals(date(month), text(activity, R.id.tv_date));
        assertEquals(String.valueOf(Float.parseFloat(month.getCalcV())), text(activity, R.id.tv_calc_v));
        assertEquals(String.valueOf(Float.parseFloat(month.getPaySum())), text(activity, R.id.tv_pay_sum));
        assertEquals(String.valueOf(Float.parseFloat(month.getDebtEnd())), text(activity, R.id.tv_debt_end));
    }

    /**
     * Only a DatePickerDialogFragment that still has a dialog counts. A dismissed one can stay in
     * the fragment list without a dialog.
     */
    private static DatePickerDialogFragment picker(PersonalMainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DatePickerDialogFragment && ((DatePickerDialogFragment) fragment).getDialog() != null) {
                return (DatePickerDialogFragment) fragment;
            }
        }
        return null;
    }

    private static String date(AccountConsumptionItem month) {
        // Turns the server's graph date into the text shown in tv_date, using the same DateUtils2
        // calls on both sides.
        return DateUtils2.formatDate(DateUtils2.fromPersonalServerGraphDate(month.getDatic()));
    }

    private static String text(PersonalMainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

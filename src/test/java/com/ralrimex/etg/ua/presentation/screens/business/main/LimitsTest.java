/*
 * Drives the limit screen's fragment, its presenter and the home screen under Robolectric, signed
 * in against the server that the stubServer rule runs. Each test builds LimitActivity from an
 * intent that carries the session's connection points, and waits for the presenter to finish
 * loading before it touches the month grid. A value set through a limit dialog is then read back
 * from the server's API and compared with what the adapter or the home screen shows. After each
 * click the main looper is idled, so that posted UI work such as showing a dialog runs before the
 * next step.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.data.model.home.LimitItem;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.LimitActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.requestLimit.RequestLimitFragment;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.setDayLimit.SetDayLimitDialog;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.setMonthLimit.SetMonthLimitDialog;
import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointItem;
import com.ralrimex.etg.ua.presentation.screens.business.main.home.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.limit.day.adapter.DayItem;
import app.limit.request.ui.RequestLimitPresenterImpl;
import app.locale.DateUtils2;
import app.locale.NumberFormatter;
import app.session.SessionStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Limits: the point's month grid with the server's limits; a day chosen, its volume typed in the
 * day dialog and saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitsTest {

    /**
     * The rule runs around every test, so each test starts from the server's seeded data and one
     * test's saved limits don't reach another.
     */
    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    @Test
    public void setsTheVolumeOfAChosenDay() throws Exception {
        SessionStore session = BusinessSignIn.signIn();
        ArrayList<ConnectionPoint> points = new ArrayList<>(session.getContract().connectionPoints);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimitActivity.class)
                .putParcelableArrayListExtra("arg_connected_points", points);
        // setup() takes the activity through create, start and resume, so the fragment is already
        // in its container when it is looked up below.
        LimitActivity activity = Robolectric.buildActivity(LimitActivity.class, intent).setup().get();
        RequestLimitFragment fragment = (RequestLimitFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getContainerId());
        RequestLimitPresenterImpl presenter = (RequestLimitPresenterImpl) fragment.presenter;
        // Both conditions are needed: limits must be loaded and the limits marked active, or the
        // day cells may not be clickable yet.
        BusinessSignIn.await(() -> presenter.limits != null && presenter.activeLimits);

        // the first day the app lets one choose, in the month it opened: the current one, or on a
        // month's last day the next one (the session keeps the default order days, 17th to 31st,
        // which hold every month's last day)
        int position = -1;
        // Scans in adapter order and stops at the first day that is visible and enabled. If no day
        // qualifies, position stays -1 and the get below throws, which fails the test.
        for (int i = 0; i < fragment.adapter.days.size(); i++) {
            DayItem day = fragment.adapter.days.get(i);
            if (!day.hidden && day.enabled) {
                position = i;
                break;
            }
        }
        // The day number is kept before the click so the server's saved items can be matched
        // against it later.
        int chosenDay = fragment.adapter.days.get(position).day;
        // The click goes through the laid-out view holder's day container, as a tap would, rather
        // than through the adapter, so the fragment's own click handling selects the day.
        fragment.rv_month_frl.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.ll_day_container_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The set-limits button is expected to be enabled once a day has been selected.
        assertTrue(fragment.btn_set_limits_frl.isEnabled());
        fragment.btn_set_limits_frl.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The day dialog is found by scanning the parent fragment manager, where the fragment
        // shows it; if more than one matches, the last one wins.
        SetDayLimitDialog dialog = null;
        for (Fragment f : fragment.getParentFragmentManager().getFragments()) {
            if (f instanceof SetDayLimitDialog) {
                dialog = (SetDayLimitDialog) f;
            }
        }
        // The text includes the unit suffix, as the field displays it, so the dialog has to parse
        // the number out of it.
        dialog.et_limit_fsdl.setText("150.00 м³");
        dialog.requireView().findViewById(R.id.btn_set_fsdl).performClick();
        // limitsChanged is set by the presenter once the save has gone through; only after that is
        // the server read.
        BusinessSignIn.await(() -> presenter.limitsChanged);

        // The period key is the presenter's selected month, formatted as two-digit month, a dot
        // and the year; for May 2026 that gives 05.2026.
        String period = new SimpleDateFormat("MM.yyyy", Locale.getDefault()).format(presenter.selectedDate.getTime());
        List<LimitItem> saved = BusinessSignIn.app().homeApi().getLimits(points.get(0).id, period).blockingGet().limits;
        boolean found = false;
        for (LimitItem item : saved) {
            // The flag is ORed over every item, so a match anywhere in the list counts and later
            // items can't clear it.
            found |= item.day == chosenDay && item.volume == 150;
        }
        assertTrue(found);
        // The grid cell at the same position must now show the saved amount, within a tolerance of
        // 0.001.
        assertEquals(150, fragment.adapter.days.get(position).amount, 0.001);
    }

    @Test
    public void aMonthEndingOnSundayGetsNoWeekAfterIt() throws Exception {
        SessionStore session = BusinessSignIn.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimitActivity.class)
                .putParcelableArrayListExtra("arg_connected_points", new ArrayList<>(session.getContract().connectionPoints));
        LimitActivity activity = Robolectric.buildActivity(LimitActivity.class, intent).setup().get();
        RequestLimitFragment fragment = (RequestLimitFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getContainerId());

        // May 2026: Friday the 1st to Sunday the 31st, after four days of April
        Calendar may = Calendar.getInstance();
        may.set(2026, Calendar.MAY, 31);
        // The month of the given date is shown. With weeks starting on Monday, May 2026 needs 4
        // April cells plus 31 May cells, which is 35 cells or exactly 5 weeks. A trailing week
        // would make 42.
        fragment.showDate(may.getTime(), -1);
        assertEquals(35, fragment.adapter.days.size());
        assertEquals(27, fragment.adapter.days.get(0).day);
        assertEquals(31, fragment.adapter.days.get(34).day);
    }

    /**
     * Covers the round trip from the home screen to the limit screen and back: the home values
     * must match what the server reports for the month.
     */
    @Test
    public void theHomeShowsTheMonthsLimitOrderedOnIt() throws Exception {
        BusinessSignIn.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(main.getContainerId());
        // The home screen first has to show a requested value, so its initial load is finished
        // before the button is tapped.
        BusinessSignIn.await(() -> home.tv_requested_value_fh.getText().length() > 0);

        // point №1 → "Замовити ліміти" → the month's limit 4000 m³ → back on the home
        main.findViewById(R.id.btn_connected_point_request_limits_fh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent that home started for a result is taken from the shadow and used to build
        // LimitActivity, so the limit screen gets exactly the extras the home screen passed.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        LimitActivity activity = Robolectric.buildActivity(LimitActivity.class, started.intent).setup().get();
        RequestLimitFragment fragment = (RequestLimitFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getContainerId());
        RequestLimitPresenterImpl presenter = (RequestLimitPresenterImpl) fragment.presenter;
        BusinessSignIn.await(() -> presenter.limits != null && presenter.activeLimits);
        // Tapping the month-limit field opens the month dialog, which is then found in the parent
        // fragment manager.
        fragment.et_limit_value_frl.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SetMonthLimitDialog dialog = null;
        for (Fragment f : fragment.getParentFragmentManager().getFragments()) {
            if (f instanceof SetMonthLimitDialog) {
                dialog = (SetMonthLimitDialog) f;
            }
        }
        dialog.et_limit_fml.setText("4000.00 м³");
        dialog.requireView().findViewById(R.id.btn_set_fml).performClick();
        BusinessSignIn.await(() -> presenter.limitsChanged);
        activity.onBackPressed();
        // The two activities are built separately, so the result is handed back to the main
        // activity by hand with the limit activity's result code. This is what triggers the home
        // screen to reload.
        shadowOf(main).receiveResult(started.intent, shadowOf(activity).getResultCode(), null);

        // the month's ordered and used m³ at the point as the server now counts them
        Calendar month = Calendar.getInstance();
        // The report covers the current month from day 1 to its last day. getActualMaximum gives
        // 28 to 31 depending on the month, so February of a non-leap year ends on the 28th.
        month.set(Calendar.DAY_OF_MONTH, 1);
        String from = DateUtils2.formatDate(month.getTime());
        month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        double ordered = 0;
        double used = 0;
        // Ordered and used are summed over every flow entry that the server reports for point p1
        // in that range.
        for (ChartConnectionPointItem item : BusinessSignIn.app().homeApi()
                .getConnectionPointReport("p1", from, DateUtils2.formatDate(month.getTime())).blockingGet().flow) {
            ordered += item.ordered;
            used += item.used;
        }
        String requested = NumberFormatter.formatThreeDecimals(ordered);
        // The home's requested value has to reach the server's total after the reload, formatted
        // to three decimals, and the balance field must show ordered minus used in the same
        // format.
        BusinessSignIn.await(() -> home.tv_requested_value_fh.getText().toString().equals(requested));
        assertEquals(NumberFormatter.formatThreeDecimals(ordered - used), home.tv_not_balance_fh.getText().toString());
    }
}

package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.os.Looper;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.main.contractList.ContractListFragment;
import com.ralrimex.etg.ua.presentation.screens.business.main.departments.DepartmentsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.home.HomeFragment;
import com.ralrimex.etg.ua.presentation.screens.business.notifications.NotificationsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.ralsaLia.RalsaLiaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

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

    @Before
    public void start() throws Exception {
        BusinessSignIn.startServer();
    }

    @After
    public void stop() {
        BusinessSignIn.stopServer();
    }

    @Test
    public void loadsTheContractsPointsAndCharts() throws Exception {
        BusinessSignIn.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());

        BusinessSignIn.await(() -> !home.contractChartAdapter.items.isEmpty()
                && !home.connectionPointChartAdapter.items.isEmpty());
        assertEquals("ТОВ «Теплий дім»", home.tv_company_name_fh.getText().toString());
        assertTrue(home.tv_contract_name_fh.getText().toString().endsWith("Постачання природного газу"));
        assertEquals("2", home.tv_contract_count_fh.getText().toString());
        assertTrue(home.tv_connect_point_address_fh.getText().toString().contains("Лісова, 12"));

        int months = 0;
        for (ChartEntry entry : home.contractChartAdapter.items) {
            months += entry.contract != null ? 1 : 0;
        }
        assertTrue(months >= 2);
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
        int[] icons = {R.id.iv_departments_hm, R.id.iv_manager_hm, R.id.iv_notification_hm};
        Class<?>[] screens = {DepartmentsActivity.class, RalsaLiaActivity.class, NotificationsActivity.class};
        for (int i = 0; i < icons.length; i++) {
            activity.findViewById(icons[i]).performClick();
            // the tap guard lets the next tap through once the main looper has run
            shadowOf(Looper.getMainLooper()).idle();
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
        shadowOf(Looper.getMainLooper()).idle();
        ContractListFragment picker = (ContractListFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getContainerId());
        assertEquals(2, picker.contractAdapter.getItemCount());
        picker.contractAdapter.onIndexSelected(1);
        BusinessSignIn.await(() -> activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()) == home
                && home.tv_contract_name_fh.getText().toString().endsWith("Постачання газу для котельні"));
        assertEquals("k2", BusinessSignIn.app().sessionStore().getContract().id);
        BusinessSignIn.await(() -> home.tv_connect_point_address_fh.getText().toString().contains("Заводська, 3"));
    }
}

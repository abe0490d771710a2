package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.content.Intent;

import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.AccountStatusActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.content.AccountStatusFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Account status: the contract's monthly report from the server, the selected month's figures.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountStatusTest {

    @Before
    public void start() throws Exception {
        BusinessSignIn.startServer();
    }

    @After
    public void stop() {
        BusinessSignIn.stopServer();
    }

    @Test
    public void showsTheContractsMonthFromTheReport() throws Exception {
        Contract contract = BusinessSignIn.signIn().getContract();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountStatusActivity.class)
                .putExtra("arg_contract", contract);
        AccountStatusActivity activity = Robolectric.buildActivity(AccountStatusActivity.class, intent).setup().get();
        AccountStatusFragment fragment = (AccountStatusFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getContainerId());

        BusinessSignIn.await(() -> fragment.tv_used_fh.getText().length() > 0);
        assertEquals("19 800.000", fragment.tv_value_for_thousand_fh.getText().toString());
        assertFalse(fragment.tv_paying_month_fcb.getText().toString().isEmpty());
    }
}

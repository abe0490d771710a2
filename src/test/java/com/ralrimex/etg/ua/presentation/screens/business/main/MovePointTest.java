/*
 * Tests the contract picker for moving connection points. The activity is launched with the
 * session's contracts and the ids of the points to move, and the test selects rows through the
 * adapter's onIndexSelected as a tap would. The result comes back through the activity's result
 * code and intent, and the move itself is checked by reading the company's contracts from the
 * server.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.presentation.screens.business.main.movePoint.SelectContractToMoveActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.movePoint.content.MovePointFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.contracts.list.adapter.ContractItem;
import app.session.SessionStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Moving a point: the company's contracts are listed with the current one selected; tapping it
 * does nothing, tapping another one moves the points there on the server and hands the result back.
 */
@RunWith(RobolectricTestRunner.class)
public class MovePointTest {

    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    @Test
    public void movesThePointToTheTappedContract() throws Exception {
        SessionStore session = BusinessSignIn.signIn();
        // Two extras drive the screen: the contracts as parcelables and the ids of the points to
        // move as strings, here point p2 alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectContractToMoveActivity.class)
                .putParcelableArrayListExtra("arg_contracts", new ArrayList<>(session.getContracts()))
                .putStringArrayListExtra("arg_connected_points", new ArrayList<>(Collections.singletonList("p2")));
        SelectContractToMoveActivity activity = Robolectric.buildActivity(SelectContractToMoveActivity.class, intent).setup().get();
        MovePointFragment fragment = (MovePointFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getContainerId());

        // The cast is unchecked; the adapter's items are read as contract rows.
        List<ContractItem> items = (List<ContractItem>) fragment.contractAdapter.items;
        // The preselected row is expected to be the contract that holds the points now, k1.
        int current = fragment.contractAdapter.selectedPosition;
        assertEquals("k1", items.get(current).contract.id);
        fragment.contractAdapter.onIndexSelected(current);
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the row that is already selected must neither move anything nor close the
        // screen.
        assertFalse(activity.isFinishing());

        // Picks the index of k2 among the first two rows: 0 if the first row is k2, otherwise 1.
        int other = items.get(0).contract.id.equals("k2") ? 0 : 1;
        fragment.contractAdapter.onIndexSelected(other);
        // The activity finishes only after the server has accepted the move, so the wait also
        // covers the request.
        BusinessSignIn.await(activity::isFinishing);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("k2", shadow.getResultIntent().getStringExtra("arg_contract_id"));
        // The contracts are fetched again from the server for company c1, so the check sees the
        // server's state rather than the session's cached one.
        List<Contract> after = BusinessSignIn.app().authApi().getPhoneUsers("c1").blockingGet().contracts;
        for (Contract contract : after) {
            if (contract.id.equals("k2")) {
                assertTrue(contract.connectionPoints.stream().anyMatch(p -> p.id.equals("p2")));
            }
        }
    }
}

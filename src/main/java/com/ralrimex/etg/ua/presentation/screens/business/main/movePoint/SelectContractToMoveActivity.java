/*
 * Hosts the move-point flow. When views are set up, it copies the contract list and the connected
 * point ids from the launching intent into a new fragment's arguments, then hands that fragment to
 * the navigator. The base class places it using the layout and container ids given here.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.movePoint;

import android.os.Bundle;

import app.ui.content.BaseContentActivity;
import app.movepoint.screen.MovePointScreen;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.main.movePoint.content.MovePointFragment;

public class SelectContractToMoveActivity extends BaseContentActivity<Object> implements MovePointScreen {
    public static final int DEFAULT_ZERO = 0;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Reads the fragment's class constant before its arguments are built.
        int initialZero = MovePointFragment.INITIAL_ZERO;
        Bundle arguments = new Bundle();
        // Both extras keep the keys the launching intent used, so the fragment reads them under
        // those names; an absent extra is stored as null.
        arguments.putParcelableArrayList("arg_contracts", getIntent().getParcelableArrayListExtra("arg_contracts"));
        arguments.putStringArrayList("arg_connected_points", getIntent().getStringArrayListExtra("arg_connected_points"));
        MovePointFragment fragment = new MovePointFragment();
        fragment.setArguments(arguments);

        navigator.replace(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_move_to_contract;
    }

    @Override
    public int getContainerId() {
        return R.id.fl_fragment_container_amtc;
    }

}

/*
 * Hosts the limit request screen in a single fragment container. On start it asks its presenter to
 * load. showConnectionPoints then builds a RequestLimitFragment carrying the points under
 * "arg_connected_points" and swaps it into the container.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.limit;

import android.os.Bundle;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.requestLimit.RequestLimitFragment;

import java.util.ArrayList;

import app.ui.content.BaseContentActivity;
import app.limit.request.LimitPointsPresenter;
import app.limit.request.LimitPointsView;

public class LimitActivity extends BaseContentActivity<LimitPointsPresenter> implements LimitPointsView {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_limit;
    }

    @Override
    public int getContainerId() {
        return R.id.fl_container_al;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Starts loading; the container stays empty until showConnectionPoints runs.
        presenter.retry();
    }

    @Override
    public void showConnectionPoints(ArrayList<ConnectionPoint> connectionPoints) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("arg_connected_points", connectionPoints);
        RequestLimitFragment fragment = new RequestLimitFragment();
        fragment.setArguments(args);
        navigator.replace(fragment);
    }
}

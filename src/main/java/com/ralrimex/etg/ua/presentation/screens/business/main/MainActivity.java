/*
 * Hosts the home screen. initViews attaches an app bar offset listener built around this activity,
 * then uses the base class's navigator to put a new HomeFragment into the container returned by
 * getContainerId. The bound views are filled in by MainActivity_ViewBinding, whose icon clicks
 * open the departments, RalsaLia, notifications and profile screens.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.AnimatedEtgLogoView;
import com.ralrimex.etg.ua.presentation.screens.business.main.home.HomeFragment;

import app.ui.content.BaseContentActivity;
import app.main.header.MainAppBarListener;
import app.main.header.MainView;

public class MainActivity extends BaseContentActivity<Object> implements MainView {

    @BindView(R.id.app_bar_layout_am)
    public AppBarLayout app_bar_layout_am;
    @BindView(R.id.aelv_logo_hm)
    public AnimatedEtgLogoView aelv_logo_hm;
    @BindView(R.id.v_departments_hm)
    public View v_departments_hm;
    @BindView(R.id.v_manager_hm)
    public View v_manager_hm;
    @BindView(R.id.v_notification_hm)
    public View v_notification_hm;
    @BindView(R.id.v_user_hm)
    public View v_user_hm;
    @BindView(R.id.iv_notification_dot_hm)
    public ImageView iv_notification_dot_hm;
    @BindView(R.id.nsv_progress_pp)
    public NestedScrollView nsv_progress_pp;

    public static final int placeholder;

    static {
        placeholder = 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The listener is given this activity, which it can reach through the MainView interface,
        // and it is registered before any fragment content is placed.
        app_bar_layout_am.addOnOffsetChangedListener(new MainAppBarListener(this));

        // Reading the field makes sure HomeFragment's class is initialized
        int homePlaceholder = HomeFragment.DEFAULT_POSITION;
        // HomeFragment gets an empty Bundle rather than none, so getArguments() inside it returns
        // non-null.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        navigator.replace(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getContainerId() {
        // The navigator places fragments into this id, so activity_main must contain a view with
        // it.
        return R.id.fl_main_container_am;
    }
}

/*
 * Connects MainActivity's fields to its layout and wires the four header icons. Each icon is
 * looked up, type-checked as an ImageView, remembered in its own field, and given a debounced
 * click that starts another activity with the host as context. The app bar, logo, container views,
 * notification dot and progress scroll view are stored on the activity itself. unbind clears those
 * fields and detaches all four clicks, and a second call throws.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.AnimatedEtgLogoView;
import com.ralrimex.etg.ua.presentation.screens.business.main.departments.DepartmentsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.notifications.NotificationsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.ralsaLia.RalsaLiaActivity;
import com.ralrimex.etg.ua.presentation.screens.business.profile.ProfileActivity;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    /**
     * The four icon views are kept here only so that unbind can remove their click listeners,
     * since the activity holds no field for them.
     */
    public View departmentsView;
    public View managerView;
    public View notificationView;
    public View userView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView throws if the view found is
        // not of the given class. A layout mismatch therefore fails at binding time instead of at
        // first use.
        target.app_bar_layout_am = Utils.castView(Utils.findRequiredView(source, R.id.app_bar_layout_am, "field 'app_bar_layout_am'"), R.id.app_bar_layout_am, "field 'app_bar_layout_am'", AppBarLayout.class);
        // The layout is not kept, but its type is still checked
        Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar_layout_am, "field 'collapsing_toolbar_layout_am'"), R.id.collapsing_toolbar_layout_am, "field 'collapsing_toolbar_layout_am'", CollapsingToolbarLayout.class);
        target.aelv_logo_hm = Utils.castView(Utils.findRequiredView(source, R.id.aelv_logo_hm, "field 'aelv_logo_hm'"), R.id.aelv_logo_hm, "field 'aelv_logo_hm'", AnimatedEtgLogoView.class);
        target.v_departments_hm = Utils.findRequiredView(source, R.id.v_departments_hm, "field 'v_departments_hm'");
        // The icon is cast only as a check. The result is discarded, and the plain View goes on to
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.iv_departments_hm, "field 'iv_departments_hm' and method 'onDepartmentsClicked'");
        Utils.castView(view, R.id.iv_departments_hm, "field 'iv_departments_hm'", ImageView.class);
        departmentsView = view;
        // DebouncingOnClickListener ignores a click that closely follows another, so a quick
        // double tap does not start the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target, DepartmentsActivity.class));
            }
        });
        target.v_manager_hm = Utils.findRequiredView(source, R.id.v_manager_hm, "field 'v_manager_hm'");
        view = Utils.findRequiredView(source, R.id.iv_manager_hm, "field 'iv_manager_hm' and method 'onManagerClicked'");
        Utils.castView(view, R.id.iv_manager_hm, "field 'iv_manager_hm'", ImageView.class);
        managerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target, RalsaLiaActivity.class));
            }
        });
        target.v_notification_hm = Utils.findRequiredView(source, R.id.v_notification_hm, "field 'v_notification_hm'");
        view = Utils.findRequiredView(source, R.id.iv_notification_hm, "field 'iv_notification_hm' and method 'onNotificationClicked'");
        Utils.castView(view, R.id.iv_notification_hm, "field 'iv_notification_hm'", ImageView.class);
        notificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target, NotificationsActivity.class));
            }
        });
        target.v_user_hm = Utils.findRequiredView(source, R.id.v_user_hm, "field 'v_user_hm'");
        view = Utils.findRequiredView(source, R.id.iv_user_hm, "field 'iv_user_hm' and method 'onUserClicked'");
        Utils.castView(view, R.id.iv_user_hm, "field 'iv_user_hm'", ImageView.class);
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only the profile screen is started for a result. Request code 107 is the value a
                // result handler must match to recognise the return from ProfileActivity.
                target.startActivityForResult(new Intent(target, ProfileActivity.class), 107);
            }
        });
        target.iv_notification_dot_hm = Utils.castView(Utils.findRequiredView(source, R.id.iv_notification_dot_hm, "field 'iv_notification_dot_hm'"), R.id.iv_notification_dot_hm, "field 'iv_notification_dot_hm'", ImageView.class);
        target.nsv_progress_pp = Utils.castView(Utils.findRequiredView(source, R.id.nsv_progress_pp, "field 'nsv_progress_pp'"), R.id.nsv_progress_pp, "field 'nsv_progress_pp'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a second unbind hits the check above and throws instead of
        // clearing twice.
        this.target = null;

        target.app_bar_layout_am = null;
        target.aelv_logo_hm = null;
        target.v_departments_hm = null;
        target.v_manager_hm = null;
        target.v_notification_hm = null;
        target.v_user_hm = null;
        target.iv_notification_dot_hm = null;
        target.nsv_progress_pp = null;

        // Each anonymous listener captures target, so removing the listeners stops the views from
        // keeping the activity reachable once the references are dropped.
        departmentsView.setOnClickListener(null);
        departmentsView = null;
        managerView.setOnClickListener(null);
        managerView = null;
        notificationView.setOnClickListener(null);
        notificationView = null;
        userView.setOnClickListener(null);
        userView = null;
    }
}

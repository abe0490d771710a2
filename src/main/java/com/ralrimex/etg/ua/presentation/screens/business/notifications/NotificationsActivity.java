/*
 * Screen listing notifications. Setup wires the toolbar close listener, attaches the adapter and
 * asks the presenter to load. The presenter then toggles the placeholder and progress views
 * through showLoading and hideLoading, and delivers rows through showNotifications.
 */
package com.ralrimex.etg.ua.presentation.screens.business.notifications;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.notifications.NotificationsBaseView;
import app.notifications.NotificationsCloseListener;
import app.notifications.NotificationsView;
import app.notifications.adapter.NotificationListItem;
import app.notifications.adapter.NotificationsAdapter;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;

import java.util.List;

public class NotificationsActivity extends BaseActivity<NotificationsBaseView> implements NotificationsView {

    @BindView(R.id.toolbar_an)
    public Toolbar toolbar_an;
    @BindView(R.id.rv_notification_list_an)
    public RecyclerView rv_notification_list_an;
    @BindView(R.id.placeholder_messages)
    public LinearLayout placeholder_messages;
    @BindView(R.id.nsv_progress_pp)
    public NestedScrollView nsv_progress_pp;

    /**
     * Must be set before initViews, which attaches it to the list.
     */
    public NotificationsAdapter notificationsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notifications;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        toolbar_an.setNavigationOnClickListener(new NotificationsCloseListener(this));

        rv_notification_list_an.setAdapter(notificationsAdapter);

        presenter.retry();
    }

    @Override
    public void showLoading() {
        placeholder_messages.setVisibility(View.VISIBLE);
        nsv_progress_pp.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        // Hides exactly the two views that showLoading shows.
        placeholder_messages.setVisibility(View.GONE);
        nsv_progress_pp.setVisibility(View.GONE);
    }

    @Override
    public void showNotifications(List<NotificationListItem> items) {
        // The new list replaces the old one by reference, and a full refresh redraws all rows; an
        // empty list leaves the list blank.
        notificationsAdapter.items = items;
        notificationsAdapter.notifyDataSetChanged();
    }
}

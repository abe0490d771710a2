/*
 * Connects the notifications screen's four views to its fields, and disconnects them. The
 * constructor finds each required id in the source view and casts it to the field's type, so a
 * missing id or a view of the wrong class fails right there rather than later. unbind drops the
 * target and nulls the same four fields; it may be called only once.
 */
package com.ralrimex.etg.ua.presentation.screens.business.notifications;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.Utils;

public class NotificationsActivity_ViewBinding implements Unbinder {
    public NotificationsActivity target;

    public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
        this.target = target;

        // The message string names the field, so a failed lookup reports which view was missing.
        target.toolbar_an = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_an, "field 'toolbar_an'"), R.id.toolbar_an, "field 'toolbar_an'", Toolbar.class);
        target.rv_notification_list_an = Utils.castView(Utils.findRequiredView(source, R.id.rv_notification_list_an, "field 'rv_notification_list_an'"), R.id.rv_notification_list_an, "field 'rv_notification_list_an'", RecyclerView.class);
        target.placeholder_messages = Utils.castView(Utils.findRequiredView(source, R.id.placeholder_messages, "field 'placeholder_messages'"), R.id.placeholder_messages, "field 'placeholder_messages'", LinearLayout.class);
        target.nsv_progress_pp = Utils.castView(Utils.findRequiredView(source, R.id.nsv_progress_pp, "field 'nsv_progress_pp'"), R.id.nsv_progress_pp, "field 'nsv_progress_pp'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        NotificationsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored target makes any repeated unbind hit the null check above.
        this.target = null;

        target.toolbar_an = null;
        target.rv_notification_list_an = null;
        target.placeholder_messages = null;
        target.nsv_progress_pp = null;
    }
}

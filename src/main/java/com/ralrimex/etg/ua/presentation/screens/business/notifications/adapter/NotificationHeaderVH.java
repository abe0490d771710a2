/*
 * Holds the date label of a notification header row, bound from the row view when the holder is
 * created.
 */
package com.ralrimex.etg.ua.presentation.screens.business.notifications.adapter;

import com.ralrimex.etg.ua.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class NotificationHeaderVH extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_notification_date_inh)
    public TextView tv_notification_date_inh;

    public NotificationHeaderVH(View itemView) {
        super(itemView);
        // Binding runs here, so the label is usable as soon as the holder exists.
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Holds the title, date-time and body labels of one notification row, bound from the row view when
 * the holder is created.
 */
package com.ralrimex.etg.ua.presentation.screens.business.notifications.adapter;

import com.ralrimex.etg.ua.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class NotificationItemVH extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title_in)
    public TextView tv_title_in;
    @BindView(R.id.tv_datetime_in)
    public TextView tv_datetime_in;
    @BindView(R.id.tv_notification_in)
    public TextView tv_notification_in;

    public NotificationItemVH(View itemView) {
        super(itemView);
        // After this call, all three text fields refer to views inside itemView.
        ButterKnife.bind(this, itemView);
    }
}

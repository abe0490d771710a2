/*
 * A view holder for one list row: a clickable day container and two text views, filled by
 * ButterKnife when the holder is built. It also keeps the selection listener, which the click
 * handler in LimitVH_ViewBinding reads on each click, and a two-decimal value formatter.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.limit.requestLimit.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import app.ui.listener.IndexSelectionListener;

public class LimitVH extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_day_container_id)
    public LinearLayout ll_day_container_id;

    @BindView(R.id.tv_day_id)
    public TextView tv_day_id;

    @BindView(R.id.tv_value_id)
    public TextView tv_value_id;

    public DecimalFormat valueFormat;
    public IndexSelectionListener listener;

    public LimitVH(View itemView, IndexSelectionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;

        // Dot as decimal separator, space as grouping separator
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator(' ');
        // For example, 1234.5 formats as "1234.50" and 7 as "7.00".
        valueFormat = new DecimalFormat("0.00", otherSymbols);
    }

}

/*
 * Holds the five text views of one bill row, plus the listener that receives the row's position
 * when its more icon is clicked.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.bills.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;

public class BillVH extends RecyclerView.ViewHolder {

    public IndexSelectionListener listener;

    @BindView(R.id.tv_date_iba)
    public TextView tv_date_iba;

    @BindView(R.id.tv_period_iba)
    public TextView tv_period_iba;

    @BindView(R.id.tv_number_iba)
    public TextView tv_number_iba;

    @BindView(R.id.tv_thousand_value_iba)
    public TextView tv_thousand_value_iba;

    @BindView(R.id.tv_amount_iba)
    public TextView tv_amount_iba;

    public BillVH(View itemView, IndexSelectionListener listener) {
        super(itemView);
        // ButterKnife.bind fills the fields through BillVH_ViewBinding, which reads listener only
        // at click time, so assigning it after binding still works.
        ButterKnife.bind(this, itemView);

        this.listener = listener;
    }
}

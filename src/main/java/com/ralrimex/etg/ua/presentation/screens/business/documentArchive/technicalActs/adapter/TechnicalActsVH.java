/*
 * Holds one row of the technical acts list. ButterKnife fills the four text views from the row
 * view, and the stored listener is what the binding's more-icon click calls with the row's adapter
 * position.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.technicalActs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;

public class TechnicalActsVH extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_month_name_ita)
    public TextView tv_month_name_ita;
    @BindView(R.id.tv_value_ita)
    public TextView tv_value_ita;
    @BindView(R.id.tv_number_ita)
    public TextView tv_number_ita;
    @BindView(R.id.tv_address_ita)
    public TextView tv_address_ita;

    /**
     * May be null, in which case taps on the more icon do nothing.
     */
    public IndexSelectionListener moreListener;

    public TechnicalActsVH(View itemView, IndexSelectionListener moreListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.moreListener = moreListener;
    }
}

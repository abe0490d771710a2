/*
 * Holds one agreement row's four text views and the listener for its more icon, which receives the
 * row's adapter position when the icon is clicked.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.additionalAgreements.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;

public class AdditionalAgreementsVH extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_agreement_number_value_iaa)
    public TextView tv_agreement_number_value_iaa;

    @BindView(R.id.tv_agreement_date_value_iaa)
    public TextView tv_agreement_date_value_iaa;

    @BindView(R.id.tv_agreement_valid_from_value_iaa)
    public TextView tv_agreement_valid_from_value_iaa;

    @BindView(R.id.tv_agreement_valid_till_value_iaa)
    public TextView tv_agreement_valid_till_value_iaa;

    public IndexSelectionListener moreListener;

    public AdditionalAgreementsVH(View itemView, IndexSelectionListener moreListener) {
        super(itemView);
        // ButterKnife.bind fills the text views and attaches the more-icon click handler.
        // moreListener can still be assigned afterwards, because that handler reads the field on
        // every click.
        ButterKnife.bind(this, itemView);
        this.moreListener = moreListener;
    }
}

/*
 * Holds a card row's container and text views and the listener that the binding class calls with
 * the row's adapter position when either view is tapped.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.pay.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;

public class CardVH extends RecyclerView.ViewHolder
{
    @BindView(R.id.ll_container_ic) public LinearLayout ll_container_ic;
    @BindView(R.id.tv_card_ic) public TextView tv_card_ic;

    public IndexSelectionListener listener;

    public CardVH(View itemView, IndexSelectionListener listener)
    {
        super(itemView);
        // The listener is stored before binding. It may be null, and then the binding ignores
        // taps.
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }
}

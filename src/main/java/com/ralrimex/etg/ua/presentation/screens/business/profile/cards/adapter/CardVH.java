/*
 * Holds one card row's bank name and card number views, bound by ButterKnife in the constructor.
 * It also keeps an optional listener that receives the row's adapter position when its edit icon
 * is clicked.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.cards.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;

public class CardVH extends RecyclerView.ViewHolder {
	@BindView(R.id.tv_bank_name_ipc)
	public TextView tv_bank_name_ipc;


	@BindView(R.id.tv_card_number_ipc)
	public TextView tv_card_number_ipc;


	@Nullable
	public IndexSelectionListener listener;

	public CardVH(View itemView, @Nullable IndexSelectionListener listener) {
		super(itemView);
		this.listener = listener;
		ButterKnife.bind(this, itemView);
	}
}

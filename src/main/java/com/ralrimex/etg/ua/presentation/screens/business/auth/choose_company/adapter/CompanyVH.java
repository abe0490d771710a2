/*
 * Holds one company row: the bound name TextView, and the listener that is told the row's adapter
 * position when the name is tapped.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.choose_company.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;

public class CompanyVH extends RecyclerView.ViewHolder {
	@BindView (R.id.tv_company_name) public TextView tv_company_name;

	public IndexSelectionListener clickListener;

	public CompanyVH(View itemView, IndexSelectionListener clickListener) {
		super(itemView);

		this.clickListener = clickListener;
		// ButterKnife.bind runs CompanyVH_ViewBinding, which fills tv_company_name and installs
		// the tap handler that reads clickListener.
		ButterKnife.bind(this, itemView);
	}
}

/*
 * Binds CardVH's two text views and its edit icon. A click on the icon, passed through
 * DebouncedClickListener, becomes listener.onIndexSelected with the holder's adapter position.
 * unbind clears the views and removes the click listener.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.cards.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.Utils;
import click.DebouncedClickListener;

import app.ui.listener.IndexSelectionListener;

public class CardVH_ViewBinding implements Unbinder {
	public CardVH target;

	public View editView;

	@UiThread
	public CardVH_ViewBinding(final CardVH target, View source) {
		this.target = target;

		View view;
		target.tv_bank_name_ipc = Utils.castView(Utils.findRequiredView(source, R.id.tv_bank_name_ipc, "field 'tv_bank_name_ipc'"), R.id.tv_bank_name_ipc, "field 'tv_bank_name_ipc'", TextView.class);
		target.tv_card_number_ipc = Utils.castView(Utils.findRequiredView(source, R.id.tv_card_number_ipc, "field 'tv_card_number_ipc'"), R.id.tv_card_number_ipc, "field 'tv_card_number_ipc'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_edit_ipc, "method 'onItemEditClicked'");
		editView = view;
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				// Read from the holder at click time, so a listener assigned after binding is
				// still used. A null listener makes the click do nothing.
				IndexSelectionListener listener = target.listener;
				if (listener != null) {
					// getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has
					// no adapter position, and that -1 is passed on unchanged.
					listener.onIndexSelected(target.getAdapterPosition());
				}
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CardVH target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_bank_name_ipc = null;
		target.tv_card_number_ipc = null;

		// editView is kept only so its listener can be removed here.
		editView.setOnClickListener(null);
		editView = null;
	}
}

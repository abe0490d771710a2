/*
 * Binds CardsFragment's views with ButterKnife: the constructor looks up the toolbar, the card
 * list and the add-card button in source, and unbind clears them again. A click on the add button,
 * passed through DebouncedClickListener, asks the presenter to add a card and passes the adapter's
 * current item count.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.cards;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.Utils;
import click.DebouncedClickListener;

public class CardsFragment_ViewBinding implements Unbinder {
	public CardsFragment target;

	public View addNewCardView;

	@UiThread
	public CardsFragment_ViewBinding(final CardsFragment target, View source) {
		this.target = target;

		View view;
		target.toolbar_fc = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_fc, "field 'toolbar_fc'"), R.id.toolbar_fc, "field 'toolbar_fc'", Toolbar.class);
		target.rv_list_cards_fc = Utils.castView(Utils.findRequiredView(source, R.id.rv_list_cards_fc, "field 'rv_list_cards_fc'"), R.id.rv_list_cards_fc, "field 'rv_list_cards_fc'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.btn_add_new_card_fc, "method 'onAddNewCardClicked'");
		addNewCardView = view;
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				// Reads cardsAdapter at click time, so initViews must already have created it.
				// With 3 cards shown, the presenter receives 3.
				target.presenter.onAddNewCardClicked(target.cardsAdapter.getItemCount());
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CardsFragment target = this.target;
		// A second unbind throws instead of silently doing nothing. target is nulled first so the
		// binding stops holding the fragment.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar_fc = null;
		target.rv_list_cards_fc = null;

		addNewCardView.setOnClickListener(null);
		addNewCardView = null;
	}
}

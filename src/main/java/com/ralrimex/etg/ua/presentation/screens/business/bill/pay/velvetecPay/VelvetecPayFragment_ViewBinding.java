/*
 * Binds the card list of the Velvetec payment screen and routes its three buttons: pay with the
 * selected saved card, pay with a new card, and go back. The listeners read the fragment's
 * presenter, adapter and activity at tap time, so these must be set before the first tap. unbind
 * clears the list field and every listener, and may run once.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.pay.velvetecPay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class VelvetecPayFragment_ViewBinding implements Unbinder {
    public VelvetecPayFragment target;

    public View btnPay;
    public View btnBack;
    public View btnPayWithNewCard;

    public VelvetecPayFragment_ViewBinding(VelvetecPayFragment target, View source) {
        this.target = target;

        // The list must be a RecyclerView with this id in the layout, or binding fails here.
        target.rv_card_list_fp = Utils.castView(Utils.findRequiredView(source, R.id.rv_card_list_fp, "field 'rv_card_list_fp'"), R.id.rv_card_list_fp, "field 'rv_card_list_fp'", RecyclerView.class);
        btnPay = Utils.findRequiredView(source, R.id.btn_pay_fp, "method 'onBtnPayClicked'");
        btnPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The adapter's selected position is used as an index into cards, so the selection
                // has to point at an existing card or get throws.
                target.presenter.payWithToken(target.cardAdapter.cards.get(target.cardAdapter.getSelectedPosition()));
            }
        });
        btnBack = Utils.findRequiredView(source, R.id.btn_back_fp, "method 'onBtnBackClicked'");
        btnBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Back only navigates; unlike the one-time code screen, it does not close the
                // keyboard first.
                target.activity.navigator.goBack();
            }
        });
        btnPayWithNewCard = Utils.findRequiredView(source, R.id.btn_pay_with_new_card_fp, "method 'onBtnPayWithNewCardClicked'");
        btnPayWithNewCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.presenter.payWithCard();
            }
        });
    }

    @Override
    public void unbind() {
        VelvetecPayFragment target = this.target;
        // target is cleared right away, so any later call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_card_list_fp = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // objects that call into the fragment.
        btnPay.setOnClickListener(null);
        btnPay = null;
        btnBack.setOnClickListener(null);
        btnBack = null;
        btnPayWithNewCard.setOnClickListener(null);
        btnPayWithNewCard = null;
    }
}

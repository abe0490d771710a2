/*
 * Binds the card list and pay button and wires four debounced buttons. Pay charges the selected
 * card, the second button adds a card, the third checks out without a card, and back navigates
 * away. unbind clears both fields and removes every click handler.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

import payment.cards.adapter.CardAdapter;
import payment.cards.presenter.BillPayPresenter;

public class IPayFragment_ViewBinding implements Unbinder
{
    public IPayFragment target;

    public View payButton;
    public View payWithNewCardButton;
    public View payWithoutCardButton;
    public View backButton;

    public IPayFragment_ViewBinding(IPayFragment target, View view)
    {
        this.target = target;

        target.rv_card_list_fip = Utils.castView(Utils.findRequiredView(view, R.id.rv_card_list_fip, "field 'rv_card_list_fip'"), R.id.rv_card_list_fip,
                "field 'rv_card_list_fip'", RecyclerView.class);
        payButton = Utils.findRequiredView(view, R.id.btn_pay_fip, "field 'btn_pay_fip' and method 'onBtnPayClicked'");
        // One view fills both the fragment field and the local reference that unbind later clears.
        target.btn_pay_fip = Utils.castView(payButton, R.id.btn_pay_fip, "field 'btn_pay_fip'", Button.class);
        payButton.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View clickedView)
            {
                IPayFragment fragment = target;
                BillPayPresenter presenter = fragment.presenter;
                CardAdapter adapter = fragment.cardAdapter;
                // The adapter's selected position indexes the same list that showCards set. For
                // example, position 2 pays with the third card. A position outside the list makes
                // get throw IndexOutOfBoundsException.
                int position = adapter.getSelectedPosition();
                presenter.payByCard(adapter.cards.get(position));
            }
        });
        View view1;
        view1 = Utils.findRequiredView(view, R.id.btn_pay_with_new_card_fip, "method 'onBtnPayWithNewCard'");
        payWithNewCardButton = view1;
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View clickedView)
            {
                // These buttons call the presenter with no arguments, so they work even before any
                // cards are loaded.
                target.presenter.addCard();
            }
        });

        view1 = Utils.findRequiredView(view, R.id.btn_pay_without_card_fip, "method 'onBtnPayWithoutCardClicked'");
        payWithoutCardButton = view1;
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View clickedView)
            {
                target.presenter.checkout();
            }
        });

        view1 = Utils.findRequiredView(view, R.id.btn_back_fip, "method 'onBtnCancelClicked'");
        backButton = view1;
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View clickedView)
            {
                // activity is read at click time, so the fragment must still be attached.
                target.activity.navigator.goBack();
            }
        });
    }

    @Override
    public void unbind()
    {
        IPayFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_card_list_fip = null;
        target.btn_pay_fip = null;

        payButton.setOnClickListener(null);
        payButton = null;
        payWithNewCardButton.setOnClickListener(null);
        payWithNewCardButton = null;
        payWithoutCardButton.setOnClickListener(null);
        payWithoutCardButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}

/*
 * Binds a card row's container and text views and gives both the same debounced click handler. The
 * handler reports the holder's current adapter position to its listener. unbind clears the two
 * fields and removes both handlers.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.pay.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;

public class CardVH_ViewBinding implements Unbinder
{
    public CardVH target;

    public View containerView;
    public View cardTextView;

    public CardVH_ViewBinding(CardVH target, View view)
    {
        this.target = target;

        View view1;
        view1 = Utils.findRequiredView(view, R.id.ll_container_ic, "field 'll_container_ic' and method 'onItemClicke'");
        target.ll_container_ic = Utils.castView(view1, R.id.ll_container_ic, "field 'll_container_ic'", LinearLayout.class);
        // The view is kept in a separate field so unbind can remove its listener after the
        // holder's fields are nulled.
        containerView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View clickedView)
            {
                CardVH holder = target;
                IndexSelectionListener listener = holder.listener;
                if (listener != null)
                {
                    // The position is read at click time, so it follows inserts and removals. It
                    // can be RecyclerView.NO_POSITION (-1) while the row is being removed, and
                    // that value is passed on unchanged.
                    listener.onIndexSelected(holder.getAdapterPosition());
                }
            }
        });

        // The text view gets its own copy of the handler, so a tap on the text reports the same
        // index as a tap on the container around it.
        view1 = Utils.findRequiredView(view, R.id.tv_card_ic, "field 'tv_card_ic' and method 'onItemClicke'");
        target.tv_card_ic = Utils.castView(view1, R.id.tv_card_ic, "field 'tv_card_ic'", TextView.class);
        cardTextView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View clickedView)
            {
                CardVH holder = target;
                IndexSelectionListener listener = holder.listener;
                if (listener != null)
                {
                    listener.onIndexSelected(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void unbind()
    {
        CardVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw before anything is touched twice.
        this.target = null;

        target.ll_container_ic = null;
        target.tv_card_ic = null;

        containerView.setOnClickListener(null);
        containerView = null;
        cardTextView.setOnClickListener(null);
        cardTextView = null;
    }
}

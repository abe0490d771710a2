/*
 * Wires the success placeholder's cancel button to forward clicks to the holder's
 * cancelClickListener. unbind removes that click handler.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.pay.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class SuccefulPayHolder_ViewBinding implements Unbinder
{
    public SuccefulPayHolder target;

    public View cancelButton;

    public SuccefulPayHolder_ViewBinding(final SuccefulPayHolder target, View view)
    {
        this.target = target;

        cancelButton = Utils.findRequiredView(view, R.id.btn_cancel_hss, "method 'onBtnCancelClicked'");
        cancelButton.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View clickedView)
            {
                // The field is read at each click, not at bind time, so the listener can be
                // assigned after the binding exists, and a null field makes the tap a no-op.
                if (target.cancelClickListener != null)
                    target.cancelClickListener.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind()
    {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder has no bound fields, so only the button's listener needs clearing below.
        target = null;

        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}

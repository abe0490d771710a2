/*
 * Binds the cancel button of SuccessfulSendHolder and forwards its clicks to the holder's
 * cancelClickListener. unbind detaches that click listener and refuses to run twice.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.sendBill.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class SuccessfulSendHolder_ViewBinding implements Unbinder {
    public SuccessfulSendHolder target;

    public View btnCancelView;

    public SuccessfulSendHolder_ViewBinding(final SuccessfulSendHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel_hss, "method 'onBtnCancelClicked'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The listener is read at click time, so the owner may set it after binding; while
                // it is null, taps do nothing.
                if (target.cancelClickListener != null) {
                    target.cancelClickListener.onClick(view);
                }
            }
        });
    }

    @Override
    public void unbind() {
        SuccessfulSendHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}

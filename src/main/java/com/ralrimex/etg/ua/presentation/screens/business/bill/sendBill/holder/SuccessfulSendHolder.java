/*
 * Placeholder view for a successful send, built from the holder_successful_send layout; its cancel
 * action is whatever listener the owner assigns to cancelClickListener.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.sendBill.holder;

import android.view.View;

import com.ralrimex.etg.ua.R;

import app.ui.placeholder.PlaceholderView;

public class SuccessfulSendHolder extends PlaceholderView {

    public View.OnClickListener cancelClickListener;

    public SuccessfulSendHolder(View view) {
        super(R.layout.holder_successful_send, view);
    }
}

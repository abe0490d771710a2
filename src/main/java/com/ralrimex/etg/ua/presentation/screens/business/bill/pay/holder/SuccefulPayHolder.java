/*
 * Placeholder inflated from holder_successful_pay over the given container.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.pay.holder;

import android.view.View;

import com.ralrimex.etg.ua.R;

import app.ui.placeholder.PlaceholderView;

public class SuccefulPayHolder extends PlaceholderView
{
    public SuccefulPayHolder(View container)
    {
        super(R.layout.holder_successful_pay, container);
    }

    /**
     * It may stay null, and then the cancel button does nothing.
     */
    public View.OnClickListener cancelClickListener;
}

/*
 * Holds the card payment screen's views for typed access under a RelativeLayout root. They are
 * four buttons, the card list, two texts and the nested progress binding. It has no bind method,
 * so whoever constructs it supplies every view already found.
 */
package com.ralrimex.etg.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binding.ProgressScrollBinding;

/**
 * The card payment screen (layout fragment_personal_ipay_fragment), as its BindingFactory builds it.
 */
public final class FragmentPersonalIpayFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final MaterialButton btnBack;
    public final MaterialButton btnPay;
    public final MaterialButton btnPayWithNewCard;
    public final MaterialButton btnPayWithoutCard;
    /**
     * A nested binding rather than a single view, so the progress layout's own views are reached
     * through it.
     */
    public final ProgressScrollBinding progress;
    public final RecyclerView rvCardList;
    public final TextView tvMessage;
    public final TextView tvTitle;

    /**
     * Stores each argument as given, with no lookup or null check.
     */
    public FragmentPersonalIpayFragmentBinding(RelativeLayout rootView, MaterialButton btnBack, MaterialButton btnPay,
                                               MaterialButton btnPayWithNewCard, MaterialButton btnPayWithoutCard,
                                               ProgressScrollBinding progress, RecyclerView rvCardList, TextView tvMessage,
                                               TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.btnPayWithNewCard = btnPayWithNewCard;
        this.btnPayWithoutCard = btnPayWithoutCard;
        this.progress = progress;
        this.rvCardList = rvCardList;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows getRoot's return type to RelativeLayout, which Java allows for an override since it
     * is a View, so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds the tariff payment screen's views as final fields and gives four of them a second,
 * role-named field. The constructor takes eleven views and assigns each to its own field. It then
 * points titleText, subtitleText, footerText and button at tvPaySum, tvTariffChangeText, tvValue
 * and btnBack. getRoot returns the LinearLayout passed as rootView.
 */
package com.ralrimex.etg.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

/**
 * The tariff's payment info (layout fragment_tariff_pay): the sum, the tariff changed to, the
 * volume, and the pay and close buttons. TariffPayFragment reads the texts as title, subtitle and
 * footer and the close button as button.
 */
public final class FragmentTariffPayBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnBack;
    public final AppCompatImageView btnGooglePay;
    public final MaterialButton btnIpayPaySystem;
    public final NestedScrollView scrollContainer;
    public final Toolbar toolbar;
    public final TextView tvPaySum;
    public final TextView tvPaySumText;
    public final TextView tvPayType;
    public final TextView tvTariffChangeText;
    public final TextView tvValue;
    /**
     * This field and the two after it are assigned the same view objects as tvPaySum,
     * tvTariffChangeText and tvValue, so text set through either name shows in one view.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    /**
     * The same MaterialButton as btnBack; a listener set through either name replaces the other.
     */
    public final MaterialButton button;

    /**
     * The four alias fields have no parameters of their own, so they can never refer to views
     * other than the ones they mirror.
     */
    public FragmentTariffPayBinding(LinearLayout rootView, MaterialButton btnBack, AppCompatImageView btnGooglePay,
                                    MaterialButton btnIpayPaySystem, NestedScrollView scrollContainer, Toolbar toolbar,
                                    TextView tvPaySum, TextView tvPaySumText, TextView tvPayType,
                                    TextView tvTariffChangeText, TextView tvValue) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnGooglePay = btnGooglePay;
        this.btnIpayPaySystem = btnIpayPaySystem;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.tvPaySum = tvPaySum;
        this.tvPaySumText = tvPaySumText;
        this.tvPayType = tvPayType;
        this.tvTariffChangeText = tvTariffChangeText;
        this.tvValue = tvValue;
        this.titleText = tvPaySum;
        this.subtitleText = tvTariffChangeText;
        this.footerText = tvValue;
        this.button = btnBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

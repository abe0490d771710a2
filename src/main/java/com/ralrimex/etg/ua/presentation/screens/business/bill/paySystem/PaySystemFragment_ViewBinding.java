package com.ralrimex.etg.ua.presentation.screens.business.bill.paySystem;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

/**
 * Binds the Google Pay image and the Velvetec, card and back buttons. unbind() may run only once.
 */
public class PaySystemFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; the click listeners read it at tap time.
     */
    public PaySystemFragment target;

    public View btnGooglePay;
    public View btnVelvetec;
    public View btnIpay;
    public View btnBack;

    public PaySystemFragment_ViewBinding(PaySystemFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, which is why the message names
        // both.
        view = Utils.findRequiredView(source, R.id.btn_google_pay_fps, "field 'btn_google_pay_fps' and method 'onBtnGPayClicked'");
        target.btn_google_pay_fps = Utils.castView(view, R.id.btn_google_pay_fps, "field 'btn_google_pay_fps'", ImageView.class);
        btnGooglePay = view;
        btnGooglePay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The Google Pay tap only tells the presenter; nothing in this binding opens the
                // payment sheet itself.
                target.presenter.onBtnGPayClicked();
            }
        });
        // Each button must exist under its id in the layout, or binding stops with an error at
        // that lookup.
        btnVelvetec = Utils.findRequiredView(source, R.id.btn_velvetec_pay_system_fps, "method 'onBtnVelvetecClicked'");
        btnVelvetec.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.presenter.onBtnVelvetecClicked();
            }
        });
        btnIpay = Utils.findRequiredView(source, R.id.btn_ipay_pay_system_fps, "method 'onBtnIpayClicked'");
        btnIpay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The card button calls payWithCard, not payWithVelvetec.
                target.presenter.payWithCard();
            }
        });
        btnBack = Utils.findRequiredView(source, R.id.btn_back_fps, "method 'onBtnBackClicked'");
        btnBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Back navigates through the activity's navigator without closing the keyboard.
                target.activity.navigator.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        PaySystemFragment target = this.target;
        // target is nulled right after this check, so a second call fails here before any view is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_google_pay_fps = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // objects that call into the fragment.
        btnGooglePay.setOnClickListener(null);
        btnGooglePay = null;
        btnVelvetec.setOnClickListener(null);
        btnVelvetec = null;
        btnIpay.setOnClickListener(null);
        btnIpay = null;
        btnBack.setOnClickListener(null);
        btnBack = null;
    }
}

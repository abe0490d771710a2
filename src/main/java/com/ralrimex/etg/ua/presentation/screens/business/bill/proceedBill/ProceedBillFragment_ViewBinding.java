/*
 * Connects ProceedBillFragment's layout to its fields and clicks. The constructor looks up each
 * required view by id, casts it into the fragment's fields, and attaches click listeners that call
 * the fragment's presenter or navigator directly. It keeps its own references to the four
 * clickable views so unbind can detach their listeners. unbind may run only once and throws on a
 * second call.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.proceedBill;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.ValueEditText;

public class ProceedBillFragment_ViewBinding implements Unbinder {
    public ProceedBillFragment target;

    public View btnDownloadView;

    public View btnSendView;

    public View btnPayView;

    public View btnCancelView;

    public ProceedBillFragment_ViewBinding(final ProceedBillFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.til_value_fb, "field 'til_value_fb'");
        Utils.castView(view, R.id.til_value_fb, "field 'til_value_fb'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.et_value_fb, "field 'et_value_fb'");
        target.et_value_fb = Utils.castView(view, R.id.et_value_fb, "field 'et_value_fb'", ValueEditText.class);
        target.v_separator_fb = Utils.findRequiredView(source, R.id.v_separator_fb, "field 'v_separator_fb'");
        view = Utils.findRequiredView(source, R.id.btn_download_fb, "field 'btn_download_fb' and method 'onBtnDownloadClicked'");
        target.btn_download_fb = Utils.castView(view, R.id.btn_download_fb, "field 'btn_download_fb'", Button.class);
        btnDownloadView = view;
        // Debouncing listeners drop repeat taps that arrive before clicks are re-enabled, so a
        // quick double tap reaches the presenter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.presenter.requestDocumentUrl();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_fb, "field 'btn_send_fb' and method 'onBtnSendClicked'");
        target.btn_send_fb = Utils.castView(view, R.id.btn_send_fb, "field 'btn_send_fb'", Button.class);
        btnSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.presenter.onBtnSendClicked();
            }
        });
        // The pay and cancel buttons have no field on the fragment; they are held only here, so
        // unbind can clear their listeners.
        view = Utils.findRequiredView(source, R.id.btn_pay_fb, "method 'onBtnPayClicked'");
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.presenter.onBtnPayClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel_fb, "method 'onBtnCancelClicked'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Cancel bypasses the presenter and steps back through the activity's navigator.
                target.activity.navigator.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        ProceedBillFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the check above and throw, instead of
        // clearing the fields again.
        this.target = null;

        target.et_value_fb = null;
        target.v_separator_fb = null;
        target.btn_download_fb = null;
        target.btn_send_fb = null;

        // Each anonymous listener captures the fragment, so the listeners are detached to stop the
        // views keeping the fragment reachable after unbinding.
        btnDownloadView.setOnClickListener(null);
        btnDownloadView = null;
        btnSendView.setOnClickListener(null);
        btnSendView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}

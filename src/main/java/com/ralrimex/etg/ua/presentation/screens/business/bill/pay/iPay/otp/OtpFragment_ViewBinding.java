/*
 * Connects the one-time code screen's views to its fragment and routes its two button taps. The
 * constructor fills the fragment's code field and layout, then attaches debouncing listeners: send
 * passes the typed code to the presenter, and back closes the keyboard and navigates back. unbind
 * undoes this once, clearing the fragment's fields and detaching the listeners so the views no
 * longer reach the fragment.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay.otp;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

public class OtpFragment_ViewBinding implements Unbinder {
    public OtpFragment target;

    public View btnSend;
    public View btnBack;

    public OtpFragment_ViewBinding(OtpFragment target, View source) {
        this.target = target;

        // findRequiredView fails when the id is missing from the layout, and castView fails on a
        // view of another type, so layout and fields must match.
        target.til_code_fotp = Utils.castView(Utils.findRequiredView(source, R.id.til_code_fotp, "field 'til_code_fotp'"), R.id.til_code_fotp, "field 'til_code_fotp'", TextInputLayout.class);
        target.et_code_fotp = Utils.castView(Utils.findRequiredView(source, R.id.et_code_fotp, "field 'et_code_fotp'"), R.id.et_code_fotp, "field 'et_code_fotp'", TextInputEditText.class);
        btnSend = Utils.findRequiredView(source, R.id.btn_send_fotp, "method 'onBtnSendClicked'");
        btnSend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Dashes are stripped before sending, so "12-34" reaches confirmOtp as "1234", and
                // an empty field sends an empty string.
                target.presenter.confirmOtp(target.et_code_fotp.getText().toString().replace("-", ""));
            }
        });
        btnBack = Utils.findRequiredView(source, R.id.btn_back_fotp, "method 'onBtnBackClicked'");
        btnBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Activity activity = target.requireActivity();
                try {
                    InputMethodManager inputManager = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard can be hidden only through a focused view's window token; with
                    // no focused view this step is skipped.
                    View fcv = activity.getCurrentFocus();
                    if (fcv != null)
                        inputManager.hideSoftInputFromWindow(fcv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    // A failure while hiding the keyboard is only printed, so navigation back
                    // still happens.
                    e.printStackTrace();
                }
                target.activity.navigator.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        OtpFragment target = this.target;
        // target is cleared on the first call, so a second call throws here instead of touching
        // views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.til_code_fotp = null;
        target.et_code_fotp = null;

        btnSend.setOnClickListener(null);
        btnSend = null;
        btnBack.setOnClickListener(null);
        btnBack = null;
    }
}

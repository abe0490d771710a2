/*
 * Wires SendBillByEmailFragment's email screen. It casts the input layout and the email field into
 * the fragment, watches the field's text, and binds the send and cancel buttons. Editing clears
 * any error shown by showEmailError, send passes the current text to the presenter, and cancel
 * goes back through the navigator.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.sendBill;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

public class SendBillByEmailFragment_ViewBinding implements Unbinder {
    public SendBillByEmailFragment target;

    public View etEmailView;
    public TextWatcher emailTextWatcher;

    public View btnSendView;

    public View btnCancelView;

    public SendBillByEmailFragment_ViewBinding(final SendBillByEmailFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.til_email_dsbe, "field 'til_email_dsbe'");
        target.til_email_dsbe = Utils.castView(view, R.id.til_email_dsbe, "field 'til_email_dsbe'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.et_email_dsbe, "field 'et_email_dsbe' and method 'onEmailTextChanged'");
        target.et_email_dsbe = Utils.castView(view, R.id.et_email_dsbe, "field 'et_email_dsbe'", EditText.class);
        etEmailView = view;
        emailTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit, including deleting characters, removes the error, so the warning
                // disappears as soon as the user starts correcting the address.
                target.til_email_dsbe.setError(null);
            }
        };
        ((TextView) view).addTextChangedListener(emailTextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_send_dsbe, "method 'onBtnSendClicked'");
        btnSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Sends the text exactly as typed; nothing here trims it, so leading or trailing
                // spaces reach the presenter unchanged.
                target.presenter.onSendEmail(target.et_email_dsbe.getText().toString());
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel_dsbe, "method 'onBtnCancelClicked'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Like the cancel button on the bill screen, this goes back through the navigator
                // without involving the presenter.
                target.activity.navigator.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        SendBillByEmailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before cleanup makes a repeated unbind fail with the exception above.
        this.target = null;

        target.til_email_dsbe = null;
        target.et_email_dsbe = null;

        ((TextView) etEmailView).removeTextChangedListener(emailTextWatcher);
        emailTextWatcher = null;
        etEmailView = null;
        btnSendView.setOnClickListener(null);
        btnSendView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}

/*
 * Lets the user send a bill by email. The presenter fills the address field and flags a bad
 * address, and the binding class routes the send button to the presenter. close ends the whole
 * activity. The fragment also registers an extra placeholder for a successful send, whose cancel
 * action goes through SendBillClickListener.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.sendBill;

import android.widget.EditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.bill.sendBill.holder.SuccessfulSendHolder;

import app.ui.content.BaseContentFragment;
import app.ui.placeholder.PlaceholderSwitcher;
import app.core.client.mobile.presentation.screens.business.bill.sendbill.SendBillClickListener;
import app.core.client.mobile.presentation.screens.business.bill.sendbill.SendBillPresenterContract;
import app.core.client.mobile.presentation.screens.business.bill.sendbill.SendBillView;

public class SendBillByEmailFragment extends BaseContentFragment<SendBillPresenterContract> implements SendBillView {
    @BindView(R.id.til_email_dsbe)
    public TextInputLayout til_email_dsbe;
    @BindView(R.id.et_email_dsbe)
    public EditText et_email_dsbe;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_bill_by_email;
    }

    @Override
    public void initViews() {
        presenter.retry();
    }

    @Override
    public void setupStateViews(PlaceholderSwitcher placeholderSwitcher) {
        super.setupStateViews(placeholderSwitcher);
        SuccessfulSendHolder successfulSendHolder = new SuccessfulSendHolder(getView());
        successfulSendHolder.cancelClickListener = new SendBillClickListener(this);
        // The holder is added after super.setupStateViews has run, and is stored among the
        // switcher's placeholders under key 8.
        placeholderSwitcher.placeholders.put(8, successfulSendHolder);
    }

    @Override
    public void showEmail(String email) {
        et_email_dsbe.setText(email);
    }

    @Override
    public void showEmailError() {
        // A single-space message turns the field's error state on; the binding's text watcher
        // clears it with null on the next edit.
        til_email_dsbe.setError(" ");
    }

    @Override
    public void close() {
        // Finishes the hosting activity rather than stepping back one screen, which is what the
        // cancel button does.
        getActivity().finish();
    }
}

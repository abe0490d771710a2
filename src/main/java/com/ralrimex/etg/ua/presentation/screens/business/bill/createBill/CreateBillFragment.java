/*
 * Shows the bill form, where the user picks a paying month and types a gas amount. Input goes to
 * the presenter: typing calls onAmountChanged, and the month picker's result calls
 * onMonthSelected. The presenter calls back through the show methods to update labels, set or
 * clear the amount error, open the month dialog, or replace this screen with ProceedBillFragment.
 * The month dialog returns through onActivityResult, matched by request code 101.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.createBill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;
import com.ralrimex.etg.ua.presentation.custom.ValueEditText;
import com.ralrimex.etg.ua.presentation.screens.business.bill.monthSelect.DialogMonthSelect;
import com.ralrimex.etg.ua.presentation.screens.business.bill.proceedBill.ProceedBillFragment;

import java.util.ArrayList;

import app.ui.content.BaseContentFragment;
import app.bill.pay.create.BillCreateCloseListener;
import app.bill.pay.create.BillCreateScreen;
import app.bill.pay.create.BillCreateView;
import app.locale.NumberFormatter;

/**
 * Form bill fragment.
 */
public class CreateBillFragment extends BaseContentFragment<BillCreateView> implements BillCreateScreen {
    public static final int zero = 0;


    @BindView(R.id.toolbar_fcb)
    public Toolbar toolbar_fcb;
    @BindView(R.id.tv_paying_month_fcb)
    public TextView tv_paying_month_dfc;
    @BindView(R.id.tv_paying_value_fcb)
    public TextView tv_paying_value_dfc;
    @BindView(R.id.til_gas_value_fcb)
    public TextInputLayout til_gas_value_fcb;
    @BindView(R.id.et_gas_value_fcb)
    public ValueEditText et_gas_value_fcb;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_bill;
    }

    @Override
    public void initViews() {
        toolbar_fcb.setNavigationOnClickListener(new BillCreateCloseListener(this));
        // retry is the first presenter call, made once the views are bound.
        presenter.retry();
    }

    @Override
    public void showLoading() {
        // The only visible loading effect is clearing any amount error.
        til_gas_value_fcb.setError(null);
    }

    @Override
    public void showMonths(int selectedPos, ArrayList<String> months) {
        Bundle bundle = new Bundle();
        DialogMonthSelect dialog = new DialogMonthSelect();
        bundle.putInt("arg_selected_item", selectedPos);
        bundle.putStringArrayList("arg_months", months);
        dialog.setArguments(bundle);
        // Request code 101 must match the check in onActivityResult, or the chosen month is passed
        // to super instead.
        dialog.setTargetFragment(this, 101);
        dialog.show(getFragmentManager(), null);
    }

    @Override
    public void showMonthLabel(String month) {
        tv_paying_month_dfc.setText(month);
    }

    @Override
    public void showBill(CreateBillResponse.BillItem bill, boolean createBillWithoutPDF) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_bill", bill);
        bundle.putBoolean("arg_is_without_pdf", createBillWithoutPDF);
        ProceedBillFragment fragment = new ProceedBillFragment();
        fragment.setArguments(bundle);
        // The form is swapped out through the host activity's navigator.
        activity.navigator.replace(fragment);
    }

    @Override
    public void showInvoicePrice(double price) {
        // The formatted price is followed by a space and the localized "price for thousand" text.
        tv_paying_value_dfc.setText(
                String.format("%s " + getString(R.string.create_bill_text_price_for_thousand),
                        NumberFormatter.formatThreeDecimals(price)));
    }

    @OnTextChanged(value = R.id.et_gas_value_fcb, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged() {
        // Called by the binding's TextWatcher after every edit, so each change is sent to the
        // presenter as a parsed value.
        presenter.onAmountChanged(et_gas_value_fcb.getInputValue());
    }

    @Override
    public void showAmountError() {
        // A one-space message turns the layout's error state on while showing no readable text.
        til_gas_value_fcb.setError(" ");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the month dialog that carries data is handled; a missing extra
        // gives -1, which is passed to the presenter unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            int posMonth = data.getIntExtra("arg_selected_item", -1);
            presenter.onMonthSelected(posMonth);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

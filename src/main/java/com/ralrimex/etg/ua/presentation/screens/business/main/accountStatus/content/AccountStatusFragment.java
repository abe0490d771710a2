/*
 * Shows one contract's figures for a chosen month and lets the user pick a different month.
 * initViews wires the toolbar's navigation click and calls presenter.retry, and the presenter
 * answers through showDateText, showDatePicker and updateChartItems. The month container's click,
 * wired in the binding class, asks the presenter to open the picker, and the chosen date goes back
 * through the DateSetListener built around this fragment.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.content;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.home.ChartContractItem;

import java.util.Calendar;
import java.util.Date;

import app.ui.content.BaseContentFragment;
import app.ui.datepicker.DatePickerDialog2;
import app.locale.NumberFormatter;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.presenter.AccountStatusActions;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.presenter.AccountStatusView;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.presenter.CloseClickListener;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.presenter.DateSetListener;

public class AccountStatusFragment extends BaseContentFragment<AccountStatusActions> implements AccountStatusView {

    @BindView(R.id.toolbar_fas)
    public Toolbar toolbar_fas;

    @BindView(R.id.tv_paying_month_fcb)
    public TextView tv_paying_month_fcb;

    @BindView(R.id.tv_used_fh)
    public TextView tv_used_fh;

    @BindView(R.id.tv_value_for_thousand_fh)
    public TextView tv_value_for_thousand_fh;

    @BindView(R.id.tv_income_fh)
    public TextView tv_income_fh;

    @BindView(R.id.tv_payment_fh)
    public TextView tv_payment_fh;

    @BindView(R.id.tv_contract_balance_fh)
    public TextView tv_contract_balance_fh;

    public static final int placeholder;

    static {
        placeholder = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_status;
    }

    @Override
    public void showDatePicker(Date initialDate) {
        // The picker is anchored to the host activity and reports the chosen date through
        // DateSetListener rather than returning it.
        DatePickerDialog2.Builder builder = new DatePickerDialog2.Builder(getActivity(), new DateSetListener(this));
        builder.textSize = 25;
        // The year cap is read from the device calendar each time the picker opens, so no later
        // year can be chosen. hideDay limits the choice to month and year.
        builder.maxYear = Calendar.getInstance().get(Calendar.YEAR);
        builder.initialDate = initialDate;
        builder.hideDay = true;
        builder.build().showAtBottom(getActivity());
    }

    @Override
    public void showDateText(String dateText) {
        tv_paying_month_fcb.setText(dateText);
    }

    @Override
    public void updateChartItems(ChartContractItem newItem, ChartContractItem oldItem) {
        // All five values come from newItem, which must be non-null or these lines throw.
        tv_value_for_thousand_fh.setText(NumberFormatter.formatThreeDecimals(newItem.gasPrice));
        tv_used_fh.setText(NumberFormatter.formatThreeDecimals(newItem.used));
        tv_income_fh.setText(NumberFormatter.formatThreeDecimals(newItem.accrued));
        tv_payment_fh.setText(NumberFormatter.formatThreeDecimals(newItem.payAmount));
        tv_contract_balance_fh.setText(NumberFormatter.formatThreeDecimals(newItem.balance));

        // The selected state marks a strict increase over oldItem. For example, a balance of 100
        // against an old 80 selects the balance view, while equal values leave it unselected.
        if(oldItem != null){
            tv_value_for_thousand_fh.setSelected(newItem.gasPrice > oldItem.gasPrice);
            tv_used_fh.setSelected(newItem.used > oldItem.used);
            tv_income_fh.setSelected(newItem.accrued > oldItem.accrued);
            tv_payment_fh.setSelected(newItem.payAmount > oldItem.payAmount);
            tv_contract_balance_fh.setSelected(newItem.balance > oldItem.balance);
        }
        else {
            tv_value_for_thousand_fh.setSelected(false);
            tv_used_fh.setSelected(false);
            tv_income_fh.setSelected(false);
            tv_payment_fh.setSelected(false);
            tv_contract_balance_fh.setSelected(false);
        }
    }

    @Override
    public void initViews() {
        toolbar_fas.setNavigationOnClickListener(new CloseClickListener(this));

        // The presenter is asked to run its request only after the toolbar listener is attached,
        // and its results come back through the view methods above.
        presenter.retry();
    }
}

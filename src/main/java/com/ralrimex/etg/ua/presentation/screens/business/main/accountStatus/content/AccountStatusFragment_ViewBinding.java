/*
 * Binds AccountStatusFragment's toolbar and six text views to the fragment layout, and turns taps
 * on the payment month container into presenter.openDatePicker calls. Only the container view is
 * kept here, so that unbind can detach its click. unbind also nulls the fragment's view fields and
 * throws if it is called twice.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.content;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class AccountStatusFragment_ViewBinding implements Unbinder {
    public AccountStatusFragment target;

    /**
     * Held only so that unbind can clear its listener, since the fragment has no field for this
     * container.
     */
    public View monthContainerView;

    public AccountStatusFragment_ViewBinding(final AccountStatusFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar_fas = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_fas, "field 'toolbar_fas'"), R.id.toolbar_fas, "field 'toolbar_fas'", Toolbar.class);
        target.tv_paying_month_fcb = Utils.castView(Utils.findRequiredView(source, R.id.tv_paying_month_fcb, "field 'tv_paying_month_fcb'"), R.id.tv_paying_month_fcb, "field 'tv_paying_month_fcb'", TextView.class);
        target.tv_used_fh = Utils.castView(Utils.findRequiredView(source, R.id.tv_used_fh, "field 'tv_used_fh'"), R.id.tv_used_fh, "field 'tv_used_fh'", TextView.class);
        target.tv_value_for_thousand_fh = Utils.castView(Utils.findRequiredView(source, R.id.tv_value_for_thousand_fh, "field 'tv_value_for_thousand_fh'"), R.id.tv_value_for_thousand_fh, "field 'tv_value_for_thousand_fh'", TextView.class);
        target.tv_income_fh = Utils.castView(Utils.findRequiredView(source, R.id.tv_income_fh, "field 'tv_income_fh'"), R.id.tv_income_fh, "field 'tv_income_fh'", TextView.class);
        target.tv_payment_fh = Utils.castView(Utils.findRequiredView(source, R.id.tv_payment_fh, "field 'tv_payment_fh'"), R.id.tv_payment_fh, "field 'tv_payment_fh'", TextView.class);
        target.tv_contract_balance_fh = Utils.castView(Utils.findRequiredView(source, R.id.tv_contract_balance_fh, "field 'tv_contract_balance_fh'"), R.id.tv_contract_balance_fh, "field 'tv_contract_balance_fh'", TextView.class);
        // The container is looked up but not cast, so any View type works, though a missing id
        // still throws here.
        view = Utils.findRequiredView(source, R.id.fl_payment_month_container_fcb, "method 'onMonthContainerClicked'");
        monthContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // presenter is read at each click rather than at bind time. It must be set on the
                // fragment before the first tap, or this line throws a NullPointerException.
                target.presenter.openDatePicker();
            }
        });
    }

    @Override
    public void unbind() {
        AccountStatusFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_fas = null;
        target.tv_paying_month_fcb = null;
        target.tv_used_fh = null;
        target.tv_value_for_thousand_fh = null;
        target.tv_income_fh = null;
        target.tv_payment_fh = null;
        target.tv_contract_balance_fh = null;

        // Removing the listener drops the anonymous class's reference to the fragment, which the
        // container view would otherwise keep reachable.
        monthContainerView.setOnClickListener(null);
        monthContainerView = null;
    }
}

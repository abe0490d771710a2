/*
 * Connects a RequestLimitFragment to its layout. Each view is looked up by id and cast to its
 * field type, and click listeners are attached that call either the fragment's onPeriodClicked or
 * its presenter. Every lookup throws if its id is absent and every cast throws on a different view
 * type, so the layout must contain all these ids. unbind clears the fields, detaches every
 * listener and may run once only.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.limit.requestLimit;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.ValueEditText;

public class RequestLimitFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; afterwards it is null, which makes a second unbind throw.
     */
    public RequestLimitFragment target;

    /**
     * Views that carry click listeners are kept so unbind can detach them.
     */
    public View limitValueView;
    public View currentMonthView;
    public View nextMonthView;
    public View setLimitsView;
    public View connectPointsView;
    public View limitEditView;

    public RequestLimitFragment_ViewBinding(final RequestLimitFragment target, View source) {
        this.target = target;

        target.toolbar_frl = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_frl, "field 'toolbar_frl'"), R.id.toolbar_frl, "field 'toolbar_frl'", Toolbar.class);
        target.tv_connect_points_count_frl = Utils.castView(Utils.findRequiredView(source, R.id.tv_connect_points_count_frl, "field 'tv_connect_points_count_frl'"), R.id.tv_connect_points_count_frl, "field 'tv_connect_points_count_frl'", TextView.class);
        target.tv_connect_point_title_frl = Utils.castView(Utils.findRequiredView(source, R.id.tv_connect_point_title_frl, "field 'tv_connect_point_title_frl'"), R.id.tv_connect_point_title_frl, "field 'tv_connect_point_title_frl'", TextView.class);
        target.tv_connect_point_name_frl = Utils.castView(Utils.findRequiredView(source, R.id.tv_connect_point_name_frl, "field 'tv_connect_point_name_frl'"), R.id.tv_connect_point_name_frl, "field 'tv_connect_point_name_frl'", TextView.class);
        target.tv_connect_point_address_frl = Utils.castView(Utils.findRequiredView(source, R.id.tv_connect_point_address_frl, "field 'tv_connect_point_address_frl'"), R.id.tv_connect_point_address_frl, "field 'tv_connect_point_address_frl'", TextView.class);

        // One lookup serves both the field and the click handler; the description names both for
        // the error message.
        limitValueView = Utils.findRequiredView(source, R.id.et_limit_value_frl, "field 'et_limit_value_frl' and method 'onLimitValueClicked'");
        target.et_limit_value_frl = Utils.castView(limitValueView, R.id.et_limit_value_frl, "field 'et_limit_value_frl'", ValueEditText.class);
        limitValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The presenter is read at click time, so it only has to be set by the first tap,
                // not when binding runs.
                target.presenter.onLimitValueClicked();
            }
        });

        target.tv_account_balance_frl = Utils.castView(Utils.findRequiredView(source, R.id.tv_account_balance_frl, "field 'tv_account_balance_frl'"), R.id.tv_account_balance_frl, "field 'tv_account_balance_frl'", TextView.class);
        target.rv_month_frl = Utils.castView(Utils.findRequiredView(source, R.id.rv_month_frl, "field 'rv_month_frl'"), R.id.rv_month_frl, "field 'rv_month_frl'", RecyclerView.class);

        currentMonthView = Utils.findRequiredView(source, R.id.rb_current_month_frl, "field 'rb_current_month_frl' and method 'onPeriodClicked'");
        target.rb_current_month_frl = Utils.castView(currentMonthView, R.id.rb_current_month_frl, "field 'rb_current_month_frl'", RadioButton.class);
        // Debouncing drops a second tap that comes before the first one has been handled.
        currentMonthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is cast to RadioButton so onPeriodClicked can read its id and
                // checked state; the cast throws for any other view type.
                target.onPeriodClicked(Utils.castParam(view, "doClick", 0, "onPeriodClicked", 0, RadioButton.class));
            }
        });

        nextMonthView = Utils.findRequiredView(source, R.id.rb_next_month_frl, "field 'rb_next_month_frl' and method 'onPeriodClicked'");
        target.rb_next_month_frl = Utils.castView(nextMonthView, R.id.rb_next_month_frl, "field 'rb_next_month_frl'", RadioButton.class);
        nextMonthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Same handler as the current-month button; onPeriodClicked tells the two apart by
                // id.
                target.onPeriodClicked(Utils.castParam(view, "doClick", 0, "onPeriodClicked", 0, RadioButton.class));
            }
        });

        setLimitsView = Utils.findRequiredView(source, R.id.btn_set_limits_frl, "field 'btn_set_limits_frl' and method 'onBtnSetLimitsClicked'");
        target.btn_set_limits_frl = Utils.castView(setLimitsView, R.id.btn_set_limits_frl, "field 'btn_set_limits_frl'", Button.class);
        setLimitsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The fragment enables this button only while a day is selected, so taps reach the
                // presenter only then.
                target.presenter.onBtnSetLimitsClicked();
            }
        });

        // No field keeps this view; its taps open the point list through the presenter.
        connectPointsView = Utils.findRequiredView(source, R.id.ll_connect_points_frl, "method 'onConnetedPointCicked'");
        connectPointsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.presenter.showPointsList();
            }
        });

        // Still looked up, so the layout must contain this id.
        limitEditView = Utils.findRequiredView(source, R.id.iv_edit_frl, "method 'onLimitClicked'");
        limitEditView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The edit icon has no action of its own.
            }
        });
        // Both placeholders are required and kept in this order; the null filter removes nothing,
        // since required lookups throw rather than return null.
        target.placeholderList = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.placeholder_limit_frl, "field 'placeholderList'"), Utils.findRequiredView(source, R.id.placeholder_limit_list_frl, "field 'placeholderList'"));
    }

    @Override
    public void unbind() {
        RequestLimitFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled so the fragment holds no views once its layout is gone.
        target.toolbar_frl = null;
        target.tv_connect_points_count_frl = null;
        target.tv_connect_point_title_frl = null;
        target.tv_connect_point_name_frl = null;
        target.tv_connect_point_address_frl = null;
        target.et_limit_value_frl = null;
        target.tv_account_balance_frl = null;
        target.rv_month_frl = null;
        target.rb_current_month_frl = null;
        target.rb_next_month_frl = null;
        target.btn_set_limits_frl = null;
        target.placeholderList = null;

        // Detaching the listeners drops the anonymous classes, each of which holds the fragment.
        limitValueView.setOnClickListener(null);
        limitValueView = null;
        currentMonthView.setOnClickListener(null);
        currentMonthView = null;
        nextMonthView.setOnClickListener(null);
        nextMonthView = null;
        setLimitsView.setOnClickListener(null);
        setLimitsView = null;
        connectPointsView.setOnClickListener(null);
        connectPointsView = null;
        limitEditView.setOnClickListener(null);
        limitEditView = null;
    }
}

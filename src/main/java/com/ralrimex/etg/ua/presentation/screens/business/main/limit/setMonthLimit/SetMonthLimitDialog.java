/*
 * Lets the user edit a single limit, with the chosen period and a maximum shown beside the input.
 * Each edit clears any error mark and passes the parsed number to presenter.setLimit. The
 * presenter answers with showLimit, showMaxLimit, showPeriod and showError, and on success with
 * submitLimit, which sends the value to the opening fragment and closes the dialog.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.limit.setMonthLimit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.ValueEditText;

import app.ui.base.BaseFragment;
import app.locale.NumberFormatter;
import app.limit.change.ChangeLimitPresenter;
import app.limit.change.ChangeLimitView;

public class SetMonthLimitDialog extends BaseFragment<ChangeLimitPresenter> implements ChangeLimitView {

    @BindView(R.id.tv_selected_days_fml)
    public TextView tv_selected_days_fml;

    @BindView(R.id.til_limit_fml)
    public TextInputLayout til_limit_fml;

    @BindView(R.id.et_limit_fml)
    public ValueEditText et_limit_fml;

    @BindView(R.id.tv_not_used_fml)
    public TextView tv_not_used_fml;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_month_limit;
    }

    @Override
    public void initViews() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_limit_fml, InputMethodManager.SHOW_IMPLICIT);

        presenter.retry();
    }

    @Override
    public void submitLimit(double limit) {
        // The result is delivered and the dialog dismissed only when getTargetFragment() is non-null; otherwise
        // the dialog stays open.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            Intent data = new Intent();
            data.putExtra("arg_limit", limit);
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            dismiss();
        }
    }

    @Override
    public void showMaxLimit(double maxLimit) {
        // The maximum is formatted to three decimals and placed into the R.string.limit template.
        tv_not_used_fml.setText(getString(R.string.limit, NumberFormatter.formatThreeDecimals(maxLimit)));
    }

    @Override
    public void showPeriod(String period) {
        tv_selected_days_fml.setText(period);
    }

    @Override
    public void showLimit(double limit) {
        // If this changes the text, the watcher runs onInputChange, which clears the error and
        // sends the value back to presenter.setLimit.
        et_limit_fml.setValueWithUnit(limit, "м\u00B3");
    }

    @OnTextChanged
    public void onInputChange() {
        // Clearing first means an error from showError lasts only until the next edit, unless the
        // presenter reports it again.
        til_limit_fml.setError(null);
        presenter.setLimit(et_limit_fml.getInputValue().doubleValue());
    }


    @Override
    public void showError() {
        // A non-null text switches on the layout's error styling; the single space keeps the
        // message itself blank.
        til_limit_fml.setError(" ");
    }
}

/*
 * Lets the user type one total limit and hands that total, with a list of day items, back to the
 * fragment that opened it. Each edit of the input reaches the presenter through onInputChange, and
 * the presenter answers through showTotal, showPeriod and showResult. initViews focuses the input
 * and opens the keyboard, and only then calls presenter.retry.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.limit.setDayLimit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.ValueEditText;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import app.limit.day.adapter.DayItem;
import app.limit.request2.RequestLimitPresenter;
import app.limit.request2.RequestLimitView;

public class SetDayLimitDialog extends BaseFragment<RequestLimitPresenter> implements RequestLimitView {


    @BindView(R.id.et_limit_fsdl)
    public ValueEditText et_limit_fsdl;

    @BindView(R.id.tv_selected_days_fsdl)
    public TextView tv_selected_days_fsdl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_day_limit;
    }

    @Override
    public void initViews() {
        et_limit_fsdl.requestFocus();
        // Puts the cursor just before the unit suffix, so typing edits the number and not the
        // unit; for the text "12.5 м³" the index would be 5.
        et_limit_fsdl.setSelection(et_limit_fsdl.getText().toString().indexOf("м\u00B3"));
        // getActivity() is dereferenced here, so this must run while the fragment is attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_limit_fsdl, InputMethodManager.SHOW_IMPLICIT);

        presenter.retry();
    }

    @Override
    public void showResult(double totalLimit, List<DayItem> dayItems) {
        // The result is delivered and the dialog dismissed only when getTargetFragment() is non-null; otherwise
        // the dialog stays open.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            Intent data = new Intent();
            data.putExtra("arg_limit", totalLimit);
            // putParcelableArrayListExtra needs an ArrayList, so the list is copied into one.
            data.putParcelableArrayListExtra("arg_selected_items", new ArrayList<>(dayItems));
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            dismiss();
        }
    }

    @Override
    public void showTotal(double total) {
        // If this changes the text, the bound watcher runs onInputChange, which sends the parsed
        // value back to presenter.setLimit.
        et_limit_fsdl.setValueWithUnit(total, "м\u00B3");
    }

    @Override
    public void showPeriod(String period) {
        tv_selected_days_fsdl.setText(period);
    }

    @OnTextChanged
    public void onInputChange() {
        presenter.setLimit(et_limit_fsdl.getInputValue().doubleValue());
    }

}

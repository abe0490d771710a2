/*
 * Shows a bottom sheet with a wheel picker filled from the "arg_months" argument. The picker
 * starts at "arg_selected_item". The confirm button, wired in the binding class, reports the
 * choice back to the target fragment.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.monthSelect;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

import java.util.ArrayList;

import app.ui.util.AppUtils;
import app.ui.dialog.sheet.ModalBottomSheetFragment;

public class DialogMonthSelect extends ModalBottomSheetFragment
{
    @BindView(R.id.picker_month) public LoopView picker_month;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.dialog_month_picker, container, false);
        // Binding fills picker_month here, before onViewCreated configures it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // requireDialog() throws if the fragment is not shown as a dialog. The soft keyboard is
        // kept hidden whenever the sheet's window opens.
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // requireArguments() throws if no arguments were set. The caller must put the month list
        // under "arg_months".
        ArrayList<String> dayArray = requireArguments().getStringArrayList("arg_months");
        picker_month.setTextSize(AppUtils.spToPx(8));
        picker_month.setGravity(Gravity.CENTER);
        picker_month.setArrayList(dayArray);
        // With no "arg_selected_item" argument the wheel starts at index 0, the first month.
        picker_month.setInitPosition(requireArguments().getInt("arg_selected_item", 0));
        picker_month.isLoop = false;
    }
}

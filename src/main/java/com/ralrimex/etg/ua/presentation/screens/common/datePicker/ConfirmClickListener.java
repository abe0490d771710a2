package com.ralrimex.etg.ua.presentation.screens.common.datePicker;

import android.os.Bundle;
import android.view.View;

import w2.g;
import w2.r.c.j;

public final class ConfirmClickListener implements View.OnClickListener {

    public final DatePickerDialogFragment fragment;

    public ConfirmClickListener(DatePickerDialogFragment datePickerDialogFragment) {
        this.fragment = datePickerDialogFragment;
    }

    @Override
    public final void onClick(View unused) {
        DatePickerDialogFragment it = this.fragment;
        DatePickerDialogFragment.DatePickerArgs datePickerArgs = DatePickerDialogFragment.Companion;
        j.e(it, "this$0");

        g[] gArr = new g[1];
        // The date is passed back as epoch millis under the same key that createArgs uses for the
        // incoming date.
        Long millis = it.selectedCalendar.getTime().getTime();
        gArr[0] = new g<>("arg_selected_date", millis);
        Bundle bundle = i0.h.b.g.d(gArr);

        i0.h.b.g.S(it, "arg_selected_date", bundle);
        // Dismissed only after the result bundle has been handed off.
        it.dismiss();
    }
}

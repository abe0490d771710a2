/*
 * Confirm-button handler that returns the picked date to the caller and closes the dialog.
 */
package com.ralrimex.etg.ua.presentation.screens.common.datePicker;

import android.os.Bundle;
import android.view.View;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {

    public final DatePickerDialogFragment fragment;

    public ConfirmClickListener(DatePickerDialogFragment datePickerDialogFragment) {
        this.fragment = datePickerDialogFragment;
    }

    @Override
    public final void onClick(View unused) {
        DatePickerDialogFragment it = this.fragment;
        DatePickerDialogFragment.DatePickerArgs datePickerArgs = DatePickerDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(it, "this$0");

        Pair[] gArr = new Pair[1];
        // The date travels as epoch millis under arg_selected_date, the same key and format
        // createArgs uses, so the caller reads it with getLong.
        Long millis = it.selectedCalendar.getTime().getTime();
        gArr[0] = new Pair<>("arg_selected_date", millis);
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(gArr);

        // The request key equals the bundle key; a listener registered under that key receives the
        // bundle.
        androidx.fragment.app.FragmentKt.setFragmentResult(it, "arg_selected_date", bundle);
        it.dismiss();
    }
}

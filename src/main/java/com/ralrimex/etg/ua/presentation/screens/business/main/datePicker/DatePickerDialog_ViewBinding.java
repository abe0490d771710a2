/*
 * Binds DatePickerDialog's three wheel fields to the picker views in its layout and attaches a
 * debounced click listener to the confirm button. Every lookup uses findRequiredView, so a layout
 * missing any of these ids throws with a message naming the field or method. unbind clears the
 * wheel fields, detaches the confirm listener and throws if called a second time.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.datePicker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

import java.util.Objects;

public class DatePickerDialog_ViewBinding implements Unbinder {
    public DatePickerDialog target;
    /**
     * Stored so unbind can remove its click listener, since the dialog has no field for this
     * button.
     */
    public View confirmView;

    public DatePickerDialog_ViewBinding(final DatePickerDialog target, View source) {
        this.target = target;
        target.picker_day = Utils.castView(Utils.findRequiredView(source, R.id.picker_day, "field 'picker_day'"), R.id.picker_day, "field 'picker_day'", LoopView.class);
        target.picker_month = Utils.castView(Utils.findRequiredView(source, R.id.picker_month, "field 'picker_month'"), R.id.picker_month, "field 'picker_month'", LoopView.class);
        target.picker_year = Utils.castView(Utils.findRequiredView(source, R.id.picker_year, "field 'picker_year'"), R.id.picker_year, "field 'picker_year'", LoopView.class);
        confirmView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The confirm handler does nothing beyond checking the target
                Objects.requireNonNull(target);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local before nulling this.target lets the field clears below run once,
        // while a repeated call is rejected here.
        DatePickerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.picker_day = null;
        target.picker_month = null;
        target.picker_year = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}

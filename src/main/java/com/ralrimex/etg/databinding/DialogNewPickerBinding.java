/*
 * Holds the views of the date-picker dialog for typed access: a confirm button, a guideline and
 * three LoopView wheels, with the ConstraintLayout as the root.
 */
package com.ralrimex.etg.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

/**
 * View binding of dialog_new_picker: the confirm button, the guideline and the day, month and
 * year wheels (built by DatePickerBindingFactory).
 */
public final class DialogNewPickerBinding implements ViewBinding {
    /**
     * The layout's top view, which getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton btnConfirm;
    public final Guideline guideline;
    public final LoopView pickerDay;
    public final LoopView pickerMonth;
    public final LoopView pickerYear;

    /**
     * Only stores the views, with no lookup or null check, so the caller must pass views already
     * taken from the inflated layout.
     */
    public DialogNewPickerBinding(ConstraintLayout rootView, MaterialButton btnConfirm, Guideline guideline,
                                  LoopView pickerDay, LoopView pickerMonth, LoopView pickerYear) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.guideline = guideline;
        this.pickerDay = pickerDay;
        this.pickerMonth = pickerMonth;
        this.pickerYear = pickerYear;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

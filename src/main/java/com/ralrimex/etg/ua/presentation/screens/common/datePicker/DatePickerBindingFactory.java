/*
 * Builds the dialog's view binding from the fragment's current view by looking up the confirm
 * button, the guideline and three wheels in turn. The first lookup that returns null ends the
 * chain, and id then still holds that view's id, which becomes a resource name in the exception
 * message.
 */
package com.ralrimex.etg.ua.presentation.screens.common.datePicker;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.ralrimex.etg.databinding.DialogNewPickerBinding;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatePickerBindingFactory extends Lambda implements Function1 {
    public DatePickerBindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView() throws if the fragment has no view, so this may run only while its view
        // exists.
        View view = fragment.requireView();
        // id is updated before each lookup so that after a miss it names the missing view; for
        // example, a missing guideline leaves id at R.id.guideline.
        int id = R.id.btn_confirm;
        MaterialButton button = (MaterialButton) view.findViewById(R.id.btn_confirm);
        if (button != null) {
            id = R.id.guideline;
            Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
            if (guideline != null) {
                id = R.id.picker_day;
                LoopView firstWheel = (LoopView) view.findViewById(R.id.picker_day);
                if (firstWheel != null) {
                    id = R.id.picker_month;
                    LoopView secondWheel = (LoopView) view.findViewById(R.id.picker_month);
                    if (secondWheel != null) {
                        id = R.id.picker_year;
                        LoopView thirdWheel = (LoopView) view.findViewById(R.id.picker_year);
                        if (thirdWheel != null) {
                            // The root view must be a ConstraintLayout, or this cast throws.
                            return new DialogNewPickerBinding((ConstraintLayout) view, button, guideline, firstWheel, secondWheel, thirdWheel);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

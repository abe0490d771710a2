/*
 * Binds the month picker and wires the confirm button. On a tap it returns the picker's selected
 * item to the target fragment as a RESULT_OK intent, then closes the sheet. unbind removes the
 * click listener and clears the picker field.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.monthSelect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

public class DialogMonthSelect_ViewBinding implements Unbinder
{
    public DialogMonthSelect target;

    public View confirmButton;

    public DialogMonthSelect_ViewBinding(DialogMonthSelect target, View view)
    {
        this.target = target;

        target.picker_month = Utils.castView(Utils.findRequiredView(view, R.id.picker_month, "field 'picker_month'"), R.id.picker_month, "field 'picker_month'",
                LoopView.class);
        confirmButton = Utils.findRequiredView(view, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
        confirmButton.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View clickedView)
            {
                DialogMonthSelect dialog = target;
                // A result is reported only when getTargetFragment() returns non-null. The dialog is dismissed
                // either way.
                if (dialog.getTargetFragment() != null)
                {
                    Intent intent = new Intent();
                    // Uses the same key the dialog reads for its starting position. The caller can
                    // store the returned value and pass it back to reopen the sheet at the same
                    // month.
                    intent.putExtra("arg_selected_item", dialog.picker_month.getSelectedItem());
                    // onActivityResult is called directly rather than through the framework, so
                    // the target handles the result before dismiss() runs.
                    dialog.getTargetFragment().onActivityResult(dialog.getTargetRequestCode(), Activity.RESULT_OK, intent);
                }

                dialog.dismiss();
            }
        });
    }

    @Override
    public void unbind()
    {
        DialogMonthSelect target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picker_month = null;

        confirmButton.setOnClickListener(null);
        confirmButton = null;
    }
}

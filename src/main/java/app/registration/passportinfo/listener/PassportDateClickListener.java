/*
 * Opens a date picker for the passport issue date when clicked. It hides the keyboard, seeds the
 * picker with the date already on the account or with today when none is set, and shows it on the
 * parent fragment manager.
 */
package app.registration.passportinfo.listener;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.passport_info.PassportInfoFragment;

import java.util.Date;

import com.ralrimex.etg.ua.presentation.screens.common.datePicker.DatePickerDialogFragment;
import app.ui.util.AppUtils;

public final class PassportDateClickListener implements View.OnClickListener {
    public final PassportInfoFragment fragment;

    public PassportDateClickListener(PassportInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PassportInfoFragment fragment = this.fragment;
        // The keyboard is closed before the dialog opens, so it does not stay over it.
        AppUtils.hideKeyboard(fragment);
        DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
        Date date = fragment.getViewModel().account.getPassportPublishedWhen();
        // A null stored date falls back to the current moment, and the second date passed is
        // always the current moment.
        if (date == null) {
            date = new Date();
        }
        // Mask 12: the last two arguments take their default values
        datePickerDialogFragment.setArguments(DatePickerDialogFragment.Companion.createArgs$default(
                DatePickerDialogFragment.Companion, date, new Date(), null, false, 12));
        // Shown with an empty tag on the parent's manager, not this fragment's child manager.
        datePickerDialogFragment.show(fragment.getParentFragmentManager(), "");
    }
}

/*
 * Birthday click handler: it hides the keyboard, reads the birthday field as dd.MM.yyyy to
 * preselect a date, and shows a DatePickerDialogFragment built from that date and the current
 * moment.
 */
package personal.profile.edit.wiring;

import android.view.View;

import app.locale.DateUtils2;
import com.ralrimex.etg.ua.presentation.screens.common.datePicker.DatePickerDialogFragment;
import app.ui.util.AppUtils;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SelectBirthdayOnClickListener implements View.OnClickListener {
    public final PersonalProfileEditFragment $fragment;

    public SelectBirthdayOnClickListener(PersonalProfileEditFragment $receiver) {
        this.$fragment = $receiver;
    }

    @Override
    public final void onClick(View it) {
        Date selectedDate;
        AppUtils.hideKeyboard(this.$fragment);
        PersonalProfileEditFragment personalProfileEditFragment = this.$fragment;
        DatePickerDialogFragment datePicker = new DatePickerDialogFragment();
        String selectedDateString = String.valueOf(personalProfileEditFragment.getBinding().birthdayInput.getText());
        Locale appLocale = DateUtils2.appLocale;
        // The pattern uses the device's default locale, matching the display format that
        // SaveProfileOnClickListener parses on save.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        try {
            selectedDate = simpleDateFormat.parse(selectedDateString);
        } catch (ParseException e) {
            e.printStackTrace();
            // Empty or malformed text, such as a blank field, falls back to the current date.
            selectedDate = new Date();
        }
        DatePickerDialogFragment.DatePickerArgs companion = DatePickerDialogFragment.Companion;
        // Mask 12 leaves the third and fourth arguments at their defaults
        datePicker.setArguments(DatePickerDialogFragment.Companion.createArgs$default(companion, selectedDate, new Date(), null, false, 12));
        // Shown on the parent fragment manager with an empty tag, so the picker sits beside this
        // fragment rather than inside it.
        datePicker.show(this.$fragment.getParentFragmentManager(), "");
    }
}

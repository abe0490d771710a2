/*
 * Checks every personal-info field when submit is tapped, then either signals navigation or
 * publishes the result for each field. The view model's navigation event fires only when all five
 * checks return 1. Otherwise one event carries all five field/result pairs, passing ones included,
 * so the screen can mark each field.
 */
package app.presentation.personal.info.watchers;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoViewModel;

import app.binding.PersonalInfoBinding;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.ProfileField;
import app.ui.util.AppUtils;
import kotlin.Pair;

public final class SubmitClickListener implements View.OnClickListener {
    public final PersonalInfoFragment fragment;
    public final PersonalInfoBinding binding;

    public SubmitClickListener(PersonalInfoFragment fragment, PersonalInfoBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        PersonalInfoFragment fragment = this.fragment;
        PersonalInfoBinding binding = this.binding;
        PersonalInfoViewModel vm = fragment.getPersonalInfoViewModel();
        String lastName = String.valueOf(binding.lastNameEdit.getText());
        String firstName = String.valueOf(binding.firstNameEdit.getText());
        String middleName = String.valueOf(binding.middleNameEdit.getText());
        String email = String.valueOf(binding.emailEdit.getText());
        // The layout prefix is placed before the typed number, so a prefix "+1" and typed "555"
        // give "+1555". A null prefix becomes the text "null" through concatenation.
        String phoneNumber = "" + binding.phoneLayout.getPrefixText() + binding
                .phoneEdit.getText();
        // All five validations run before the decision, so every field's result is ready for the
        // error event.
        int lastNameValidation = AppUtils.validateNotEmpty(lastName);
        int firstNameValidation = AppUtils.validateNotEmpty(firstName);
        int middleNameValidation = AppUtils.validateNotEmpty(middleName);
        int emailValidation = AppUtils.validateEmail(email);
        int phoneValidation = AppUtils.validatePhone(phoneNumber);
        if (lastNameValidation == 1 && firstNameValidation == 1
                && middleNameValidation == 1 && emailValidation == 1 && phoneValidation == 1) {
            // The payload is a bare new Object that carries no data.
            vm.navigateEvent.setValue(new Event<>(new Object()));
        } else {
            // Results go out in a fixed order: last name, first name, middle name, email, phone,
            // each paired with its raw validation code.
            vm.validationErrors.setValue(new Event<>(new Pair[]{new Pair<>(
                    ProfileField.LAST_NAME, lastNameValidation), new Pair<>(
                    ProfileField.FIRST_NAME, firstNameValidation), new Pair<>(ProfileField.MIDDLE_NAME, middleNameValidation),
                    new Pair<>(ProfileField.EMAIL, emailValidation),
                    new Pair<>(ProfileField.PHONE, phoneValidation)}));
        }
    }
}

/*
 * Save-button handler for the profile edit form: it reads the five text fields and the language
 * spinner, stores the chosen region on the session and the view model, then validates every field.
 * If all five validations return 1, it marks the update as loading, converts the birthday to the
 * server date form and subscribes to the update use case, sending success and error back into the
 * view model. Otherwise it publishes each field's validation state as an event for the fragment to
 * show.
 */
package personal.profile.edit.wiring;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.binding.PersonalProfileEditBinding;
import app.common.usecase.arg.SingleUseCase;
import app.locale.DateUtils2;
import app.session.Region;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.ProfileField;
import app.ui.dialog.base.Result;
import app.ui.util.AppUtils;
import com.ralrimex.etg.ua.data.model.personal.PersonalUserUpdate;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditViewModel;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;

public final class SaveProfileOnClickListener implements View.OnClickListener {
    public final PersonalProfileEditFragment $fragment;
    public final PersonalProfileEditBinding $this_apply;

    public SaveProfileOnClickListener(PersonalProfileEditFragment $receiver, PersonalProfileEditBinding binding) {
        this.$fragment = $receiver;
        this.$this_apply = binding;
    }

    @Override
    public final void onClick(View view) {
        PersonalProfileEditViewModel viewModel = this.$fragment.getViewModel();
        final String lastName = String.valueOf(this.$this_apply.lastNameInput.getText());
        final String firstName = String.valueOf(this.$this_apply.firstNameInput.getText());
        final String middleName = String.valueOf(this.$this_apply.middleNameInput.getText());
        final String email = String.valueOf(this.$this_apply.emailInput.getText());
        final String birthday = String.valueOf(this.$this_apply.birthdayInput.getText());
        // Spinner position 1 picks RU; every other position, including -1 for no selection, falls
        // back to UA.
        final Region language = this.$fragment.getBinding().languageSpinner.getSelectedItemPosition() == 1 ? Region.RU : Region.UA;
        // The language is stored before validation, so it changes even when the form has errors
        // and nothing is sent.
        viewModel.session.setLanguage(language);
        viewModel.language = language;
        int lastNameState = AppUtils.validateNotEmpty(lastName);
        int firstNameState = AppUtils.validateNotEmpty(firstName);
        int middleNameState = AppUtils.validateNotEmpty(middleName);
        int emailState = AppUtils.validateEmail(email);
        int birthdayState = AppUtils.validateNotEmpty(birthday);
        // A state of 1 means the field is valid
        if (lastNameState == 1 && firstNameState == 1 && middleNameState == 1 && emailState == 1 && birthdayState == 1) {
            // Loading is posted before the request starts, so UpdateStateObserver shows the
            // progress view.
            viewModel.updateState.setValue(Result.LoadStateLoading.INSTANCE);
            SingleUseCase updateUseCase = viewModel.updateUserUseCase;
            Locale appLocale = DateUtils2.appLocale;
            Locale displayLocale = Locale.getDefault();
            // Example: a field text of 05.03.1990 parses with this pattern and serverFormat turns
            // it into 1990-03-05.
            SimpleDateFormat displayFormat = new SimpleDateFormat("dd.MM.yyyy", displayLocale);
            Locale serverLocale = appLocale;
            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd", serverLocale);
            String serverBirthday;
            try {
                // Parsing is lenient by default, so 31.02.1990 rolls over to 03.03.1990 instead of
                // failing; only text that cannot be read as a date at all throws ParseException.
                Date date = displayFormat.parse(birthday);
                if (date != null) {
                    serverBirthday = serverFormat.format(date);
                } else {
                    serverBirthday = "";
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // An unparseable birthday does not stop the update; it is sent as an empty string.
                serverBirthday = "";
            }
            // Mask 32 leaves the sixth constructor argument at its default
            Disposable disposable = updateUseCase.execute(new PersonalUserUpdate(lastName, firstName, middleName, email, serverBirthday, null))
                    .subscribe(new PersonalUserUpdateSuccessConsumer(viewModel), new ProfileEditErrorHandler(viewModel));
            viewModel.addDisposable(disposable);
        } else {
            MutableLiveData fieldErrors = viewModel.fieldErrors;
            // All five states are sent, valid ones included, each as a pair of field id and
            // validation code, so the fragment can mark every field in one pass.
            Pair[] errors = new Pair[5];
            errors[0] = new Pair<>(ProfileField.LAST_NAME, lastNameState);
            errors[1] = new Pair<>(ProfileField.FIRST_NAME, firstNameState);
            errors[2] = new Pair<>(ProfileField.MIDDLE_NAME, middleNameState);
            errors[3] = new Pair<>(ProfileField.EMAIL, emailState);
            errors[4] = new Pair<>(ProfileField.BIRTHDAY, birthdayState);
            fieldErrors.setValue(new Event<>(errors));
        }
    }
}

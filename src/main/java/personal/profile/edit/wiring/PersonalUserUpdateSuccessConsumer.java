/*
 * Success callback for the profile update stream: it publishes the returned user as a
 * LoadStateSuccess on the view model's updateState, which UpdateStateObserver turns into a
 * fragment result and a step back. It then calls AppUtils.logEvent with the phone number and the
 * session client id under the event name PhysChangeProfile.
 */
package personal.profile.edit.wiring;

import app.ui.dialog.base.Result;
import com.ralrimex.etg.ua.data.model.personal.PersonalUser;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditViewModel;

import io.reactivex.functions.Consumer;

public final class PersonalUserUpdateSuccessConsumer implements Consumer<PersonalUser> {
    public final PersonalProfileEditViewModel $this_personalUserUpdateSuccessConsumer;

    public PersonalUserUpdateSuccessConsumer(PersonalProfileEditViewModel $receiver) {
        this.$this_personalUserUpdateSuccessConsumer = $receiver;
    }

    @Override
    public final void accept(PersonalUser it) {
        this.$this_personalUserUpdateSuccessConsumer.updateState.setValue(new Result.LoadStateSuccess<>(it));
        PersonalProfileEditViewModel viewModel = this.$this_personalUserUpdateSuccessConsumer;
        String phoneNumber = it.getPhoneNumber();
        app.ui.util.AppUtils.logEvent("Phone", phoneNumber, "ClientId", viewModel.session.getClient().id, "PhysChangeProfile");
    }
}

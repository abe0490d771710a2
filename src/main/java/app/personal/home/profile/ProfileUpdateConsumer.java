/*
 * Copies a profile update into the stored session user. It captures a PersonalHomeHolder and a
 * PersonalUserUpdate. accept ignores the PersonalUser it receives; it copies first, last and
 * middle name and email from the captured update onto the user read from the holder's
 * SessionStore, then writes that user back.
 */
package app.personal.home.profile;

import com.ralrimex.etg.ua.data.model.auth.User;
import com.ralrimex.etg.ua.data.model.personal.PersonalUser;
import com.ralrimex.etg.ua.data.model.personal.PersonalUserUpdate;

import app.session.SessionStore;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdateConsumer implements Consumer<PersonalUser> {
    public final PersonalHomeHolder holder;
    public final PersonalUserUpdate userUpdate;

    @Override // io.reactivex.functions.Consumer
    public final void accept(PersonalUser personalUser) {
        PersonalHomeHolder personalHomeHolder = this.holder;
        PersonalUserUpdate personalUserUpdate = this.userUpdate;
        Intrinsics.checkNotNullParameter(personalHomeHolder, "this$0");
        Intrinsics.checkNotNullParameter(personalUserUpdate, "$userUpdate");
        SessionStore prefManager = personalHomeHolder.prefManager;
        // If getUser returns null, the field writes below throw NullPointerException and nothing
        // is saved.
        User user = prefManager.getUser();
        // The fields are assigned as they come, so a null in the update replaces the stored value
        // with null; the user's other fields keep their stored values.
        user.firstName = personalUserUpdate.getFirstName();
        user.lastName = personalUserUpdate.getLastName();
        user.middleName = personalUserUpdate.getMiddleName();
        user.email = personalUserUpdate.getEmail();
        prefManager.setUser(user);
    }

    public ProfileUpdateConsumer(PersonalHomeHolder personalHomeHolder, PersonalUserUpdate personalUserUpdate) {
        this.holder = personalHomeHolder;
        this.userUpdate = personalUserUpdate;
    }
}

/*
 * Adds an account through the personal account API, reached via PersonalHomeHolder. The
 * constructor rejects a null holder. buildSingle casts its argument to AddAccountRequest, rejects
 * null, and returns the Single from addAccount on the holder's personalHomeService.
 */
package app.personal.actions;

import com.ralrimex.etg.ua.data.model.auth.personal.AddAccountRequest;

import app.personal.home.profile.PersonalHomeHolder;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AddAccountAction extends SingleUseCase {
    public final PersonalHomeHolder homeRepository;

    public AddAccountAction(PersonalHomeHolder personalHomeHolder) {
        Intrinsics.checkNotNullParameter(personalHomeHolder, "personalHomeRepo");
        this.homeRepository = personalHomeHolder;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public Single buildSingle(Object o) {
        AddAccountRequest addAccountRequest = (AddAccountRequest) o;
        // A null request fails here under the name data, so the later check on the same value is
        // never reached for null.
        Intrinsics.checkNotNullParameter(addAccountRequest, "data");
        PersonalHomeHolder personalHomeHolder = this.homeRepository;
        Objects.requireNonNull(personalHomeHolder);
        Intrinsics.checkNotNullParameter(addAccountRequest, "addAccountRequest");
        return personalHomeHolder.personalHomeService.addAccount(addAccountRequest);
    }
}

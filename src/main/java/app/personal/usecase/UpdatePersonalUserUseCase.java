/*
 * Sends a personal user update to the personal home service. When the update succeeds, a
 * ProfileUpdateConsumer built from the holder and the update runs on the returned user.
 */
package app.personal.usecase;

import com.ralrimex.etg.ua.data.model.personal.PersonalUser;
import com.ralrimex.etg.ua.data.model.personal.PersonalUserUpdate;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeHolder;
import app.personal.home.profile.ProfileUpdateConsumer;

import io.reactivex.Single;

public final class UpdatePersonalUserUseCase extends SingleUseCase {

  public PersonalHomeHolder repo;

  @Override
  public Single execute(Object data) {
    PersonalUserUpdate userUpdate = (PersonalUserUpdate)data;
    // doOnSuccess runs the consumer once for each successful subscription and skips it when the
    // update call errors.
    Single<PersonalUser> result = repo.personalHomeService.updatePersonalUser(userUpdate).doOnSuccess(new ProfileUpdateConsumer(repo,userUpdate));

    return result;
  }

  public UpdatePersonalUserUseCase(PersonalHomeHolder personalHomeRepo) {
    this.repo = personalHomeRepo;
  }

}

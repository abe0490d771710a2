/*
 * Fetches the personal user from the personal home service without any input and returns the
 * service's typed Single unchanged.
 */
package app.personal.usecase;

import com.ralrimex.etg.ua.data.model.personal.PersonalUser;

import app.common.usecase.noarg.NoArgSingleUseCase;
import app.personal.home.profile.PersonalHomeHolder;

import io.reactivex.Single;

public final class PersonalUserUseCase extends NoArgSingleUseCase<PersonalUser> {
  /**
   * Final, so the holder is fixed at construction.
   */
  public final PersonalHomeHolder repo;

  @Override
  public Single<PersonalUser> buildSingle() {
    return repo.personalHomeService.getPersonalUser();
  }

  public PersonalUserUseCase(PersonalHomeHolder personalHomeRepo) {
    repo = personalHomeRepo;
  }
}

/*
 * Loads connection request data from the personal home service held by a PersonalHomeHolder. It
 * takes no input and returns the service's typed Single directly.
 */
package app.personal.usecase;

import com.ralrimex.etg.ua.data.model.auth.personal.DataForConnectionRequest;

import app.common.usecase.noarg.NoArgSingleUseCase;
import app.personal.home.profile.PersonalHomeHolder;

import io.reactivex.Single;

public final class DataForConnectionUseCase extends NoArgSingleUseCase<DataForConnectionRequest> {
  /**
   * Set once in the constructor and never reassigned.
   */
  public final PersonalHomeHolder repo;

  @Override
  public Single<DataForConnectionRequest> buildSingle() {
    return repo.personalHomeService.getConnectionRequest();
  }

  public DataForConnectionUseCase(PersonalHomeHolder personalHomeRepo) {
    repo = personalHomeRepo;
  }
}

/*
 * Looks up data for an EIC code string through the personal home service's getGrmByEicCode call.
 */
package app.personal.usecase;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeHolder;

import io.reactivex.Single;

 public final class EicCodeUseCase extends SingleUseCase {
  public final PersonalHomeHolder repo;

  /**
   * Overrides execute itself rather than buildSingle, so the base class's execute does not run for
   * this use case.
   */
  @Override
  public Single execute(Object data) {
    String eicCode = (String)data;
    return repo.personalHomeService.getGrmByEicCode(eicCode);
  }

  public EicCodeUseCase(PersonalHomeHolder personalHomeRepo) {
    repo = personalHomeRepo;
  }
}

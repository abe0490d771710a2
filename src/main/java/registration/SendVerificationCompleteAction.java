/*
 * Runs when the verification request completes and replaces the loading state with a success state
 * wrapped in an Event. The payload is a new plain Object, so observers can act only on the kind of
 * state, not on its content.
 */
package registration;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.PersonalRegistrationViewModel;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/** Completion action for the verification request. */
public final class SendVerificationCompleteAction implements Action {

  public final PersonalRegistrationViewModel viewModel;

  public SendVerificationCompleteAction(PersonalRegistrationViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    PersonalRegistrationViewModel this$0 = this.viewModel;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.state.setValue(new Event<>(new Result.LoadStateSuccess<>(new Object())));
  }
}

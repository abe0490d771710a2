/*
 * On a register click, validates phone, email, password and confirmation, and checks that the two
 * passwords are equal. If any check fails, it collects message resource ids in a fixed order,
 * posts them to validationErrors and posts an error flag for every field. Otherwise it posts a
 * loading state and sends a verification request for the normalized phone.
 * SendVerificationCompleteAction handles completion, RegistrationErrorCallback handles failure,
 * and the subscription is handed to the view model.
 */
package registration;

import android.view.View;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.personal.SendVerificationRequest;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.PersonalRegistrationFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.PersonalRegistrationViewModel;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import app.ui.util.AppUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Click listener for the registration button.
 */
public final class RegisterClickListener implements View.OnClickListener {

  public final PersonalRegistrationFragment fragment;

  public RegisterClickListener(PersonalRegistrationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    PersonalRegistrationFragment this$0 = this.fragment;
    KProperty<Object>[] delegatedProperties = PersonalRegistrationFragment.propertyReferences;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    PersonalRegistrationViewModel viewModel = this$0.getViewModel();
    // Each validator returns 1 for a valid value; the comment further down gives the meaning of 0
    // and 2.
    int phoneValidation = AppUtils.validatePhone(AppUtils.normalizePhone(viewModel.phone));
    int emailValidation = AppUtils.validateEmail(viewModel.email);
    int passwordValidation = AppUtils.validatePasswordMinLength6(viewModel.password);
    int passwordConfirmValidation = AppUtils.validatePasswordMinLength6(viewModel.passwordConfirmation);
    // TextUtils.equals compares contents and treats two nulls as equal.
    boolean passwordsMatch = android.text.TextUtils.equals(viewModel.password,
      viewModel.passwordConfirmation);
    // Any result other than 1, or a mismatch, takes the error path, and no request is sent.
    if (phoneValidation !=
      1 || emailValidation !=
      1 || passwordValidation !=
      1 || passwordConfirmValidation !=
      1 || !passwordsMatch) {
      List errors = new ArrayList();
      // 0 means invalid, 2 means empty; anything else has no message
      int phoneMessageId;
      switch (phoneValidation) {
        case 0:
          phoneMessageId = R.string.error_personal_invalid_phone;
          break;
        case 2:
          phoneMessageId = R.string.error_personal_empty_phone;
          break;
        default:
          phoneMessageId = -1;
          break;
      }
      int emailMessageId;
      switch (emailValidation) {
        case 0:
          emailMessageId = R.string.error_personal_invalid_email;
          break;
        case 2:
          emailMessageId = R.string.error_personal_empty_email;
          break;
        default:
          emailMessageId = -1;
          break;
      }
      int passwordMessageId;
      switch (passwordValidation) {
        case 0:
          passwordMessageId = R.string.error_personal_invalid_password;
          break;
        case 2:
          passwordMessageId = R.string.error_personal_empty_password_registration;
          break;
        default:
          passwordMessageId = -1;
          break;
      }
      int passwordConfirmMessageId;
      switch (passwordConfirmValidation) {
        case 0:
          passwordConfirmMessageId = R.string.error_personal_invalid_password_confirmation_registration;
          break;
        case 2:
          passwordConfirmMessageId = R.string.error_personal_empty_password_confirmation_registration;
          break;
        default:
          passwordConfirmMessageId = -1;
          break;
      }
      int passwordsMatchMessageId = !passwordsMatch ?
        R.string.error_personal_passwords_not_match : -1;
      // Ids are added in a fixed order: phone, email, password, confirmation, then mismatch. For
      // example, an empty phone plus two valid but different passwords gives
      // [error_personal_empty_phone, error_personal_passwords_not_match].
      if (phoneMessageId != -1) {
        errors.add(phoneMessageId);
      }
      if (emailMessageId != -1) {
        errors.add(emailMessageId);
      }
      if (passwordMessageId != -1) {
        errors.add(passwordMessageId);
      }
      if (passwordConfirmMessageId != -1) {
        errors.add(passwordConfirmMessageId);
      }
      if (passwordsMatchMessageId != -1) {
        errors.add(passwordsMatchMessageId);
      }
      // The list stays empty only if every failing validator returned a value other than 0 or 2.
      // In that case no message is posted, but the field events below are still set.
      if (!errors.isEmpty()) {
        viewModel.validationErrors.setValue(new Event<>(errors));
      }
      // Every field receives an event, carrying false when that field is valid, so each field's
      // observer sees the outcome of this click.
      viewModel.phoneError.setValue(new Event<>(phoneValidation != 1));
      viewModel.emailError.setValue(new Event<>(emailValidation != 1));
      // A mismatch flags both password fields, even when each one passes its own length check.
      viewModel.passwordError.setValue(new Event<>(passwordValidation != 1 || !passwordsMatch));
      viewModel.passwordConfirmError.setValue(new Event<>((passwordConfirmValidation != 1) || !passwordsMatch));
    } else {
      // The request carries the same normalized form that passed validation.
      String normalizedPhone = AppUtils.normalizePhone(viewModel.phone);
      // Loading is posted before the request is subscribed, so observers see it before either the
      // success or the error state.
      viewModel.state.setValue(new Event<>(Result.LoadStateLoading.INSTANCE));
      Disposable disposable = viewModel.repository.execute(
        new SendVerificationRequest(normalizedPhone)).subscribe(new SendVerificationCompleteAction(viewModel),
        new RegistrationErrorCallback(viewModel));
      Intrinsics.checkNotNullExpressionValue(disposable, "private fun sendVerifica\u2026       })\n        )\n    }");
      viewModel.addDisposable(disposable);
    }
  }
}

/*
 * Checks the email field when it loses focus. If AppUtils.validateEmail does not return 1, the
 * result RegisterClickListener treats as valid, it posts true to the view model's emailError
 * event. Gaining focus neither sets nor clears the error.
 */
package registration;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.PersonalRegistrationFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.PersonalRegistrationViewModel;

import app.ui.dialog.base.Event;
import app.ui.util.AppUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EmailFocusListener implements View.OnFocusChangeListener {

  public final PersonalRegistrationFragment fragment;

  public EmailFocusListener(PersonalRegistrationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFocusChange(View v, boolean flag) {
    PersonalRegistrationFragment this$0 = this.fragment;
    KProperty<Object>[] delegatedProperties = PersonalRegistrationFragment.propertyReferences;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    PersonalRegistrationViewModel viewModel = this$0.getViewModel();
    Objects.requireNonNull(viewModel);
    // Only a loss of focus triggers the check. Both 0 (invalid) and 2 (empty) count as failures,
    // so an empty field is flagged as well as a malformed one.
    if (!flag &&
          AppUtils.validateEmail(viewModel.email) !=
        1) {
      viewModel.emailError.setValue(new Event<>(true));
    }
  }
}

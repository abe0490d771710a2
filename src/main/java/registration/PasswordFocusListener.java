/*
 * Checks the password field when it loses focus. If AppUtils.validatePasswordMinLength6 does not
 * return 1, it posts true to the view model's passwordError event; gaining focus changes nothing.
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

public final class PasswordFocusListener implements View.OnFocusChangeListener {

  public final PersonalRegistrationFragment fragment;

  public PasswordFocusListener(PersonalRegistrationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    PersonalRegistrationFragment this$0 = this.fragment;
    KProperty<Object>[] delegatedProperties = PersonalRegistrationFragment.propertyReferences;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    PersonalRegistrationViewModel viewModel = this$0.getViewModel();
    Objects.requireNonNull(viewModel);
    // An empty password (2) and a too-short one (0) both fail here. Whether it matches the
    // confirmation field is checked only on the register click.
    if (!hasFocus &&
        AppUtils.validatePasswordMinLength6(viewModel.password) !=
          1) {
      viewModel.passwordError.setValue(new Event<>(true));
    }
  }
}

/*
 * Checks the phone field when it loses focus. If validatePhone, run on the normalized number, does
 * not return 1, it posts true to the view model's phoneError event. Gaining focus changes nothing.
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

public final class PhoneFocusListener implements View.OnFocusChangeListener {

  public final PersonalRegistrationFragment fragment;

  public PhoneFocusListener(PersonalRegistrationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    PersonalRegistrationFragment this$0 = this.fragment;
    KProperty<Object>[] delegatedProperties = PersonalRegistrationFragment.propertyReferences;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    PersonalRegistrationViewModel viewModel = this$0.getViewModel();
    Objects.requireNonNull(viewModel);
    // The phone is normalized before it is validated, the same order RegisterClickListener uses,
    // so this check and the submit check judge the same string.
    if (!hasFocus &&
          AppUtils.validatePhone(AppUtils.normalizePhone(viewModel.phone)) !=
        1) {
      viewModel.phoneError.setValue(new Event<>(true));
    }
  }
}

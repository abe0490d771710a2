/*
 * Text watcher that copies the people-count field into the registration account as an int after
 * every edit.
 */
package app.objectaddress;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;
import kotlin.text.StringsKt;

public final class PeopleCountTextWatcher implements TextWatcher {

  public final ObjectAddressFragment fragment;

  @Override
  public void afterTextChanged(final Editable s) {
    PersonalRegistrationAccount account = fragment.getParentViewModel().registrationAccount;
    // toIntOrNull yields null for empty text, non-digits or values outside int range; each of
    // these is stored as 0. For example, "" gives 0, "12" gives 12, and "99999999999" gives 0.
    Integer peopleCount = StringsKt.toIntOrNull(String.valueOf(s));
    account.setPeopleCount(
        peopleCount == null ? 0 : peopleCount.intValue());
  }

  public PeopleCountTextWatcher(ObjectAddressFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only afterTextChanged does work; this callback and onTextChanged are empty.
   */
  @Override
  public void beforeTextChanged(final CharSequence s, final int start, final int count,
      final int after) {
  }

  @Override
  public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
  }
}

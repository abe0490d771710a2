/*
 * Focus listener on the people-count field. When the field loses focus, it puts the account's
 * count into a PriceRange bucket. It then logs an analytics event carrying the user's phone, the
 * bucket label and the client id.
 */
package app.objectaddress;

import android.os.Bundle;
import android.view.View;

import app.ui.util.AppUtils;
import app.locale.PriceRange;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;

public final class PeopleCountFocusListener implements View.OnFocusChangeListener {

  public final ObjectAddressFragment fragment;

  // Reports the people-count bucket once the field loses focus.
  @Override
  public final void onFocusChange(final View v, final boolean hasFocus) {
    ObjectAddressViewModel viewModel = fragment.getViewModel();
    // The count is read on every focus change, but it is used only when focus is lost.
    int peopleCount = fragment.getParentViewModel().registrationAccount.getPeopleCount();
    if (!hasFocus) {
      String phoneNumber = viewModel.prefManager.getUser().getUserPhoneNumber();
      String clientId = viewModel.prefManager.getUser().id;
      String peopleCountType;
      // Buckets: 0 gives NULL, 1 or 2 give LOW, 3 or 4 give MIDDLE, and anything else gives HIGH,
      // including 5, and also negatives such as -1.
      if (peopleCount == 0) {
        peopleCountType = PriceRange.NULL.label;
      } else if (peopleCount == 1 || peopleCount == 2) {
        peopleCountType = PriceRange.LOW.label;
      } else if (peopleCount == 3 || peopleCount == 4) {
        peopleCountType = PriceRange.MIDDLE.label;
      } else {
        peopleCountType = PriceRange.HIGH.label;
      }

      // The keys Phone, Type and ClientId plus the event name PhysReqToConCountPeople make up the
      // logged event.
      Bundle parameters = new Bundle();
      parameters.putString("Phone", phoneNumber);
      parameters.putString("Type", peopleCountType);
      parameters.putString("ClientId", clientId);
      AppUtils.logEvent("PhysReqToConCountPeople", parameters);
    }
  }

  public PeopleCountFocusListener(ObjectAddressFragment fragment) {
    this.fragment = fragment;
  }
}

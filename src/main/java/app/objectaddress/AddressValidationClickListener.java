/*
 * Click handler that checks the address held in the parent view model's registration account, in
 * the order region, district, city, street, index. Each empty part sets levelState to that level.
 * Only the first empty part posts its error text to indexState. Only when no part is empty does it
 * emit a save event on saveState.
 */
package app.objectaddress;

import android.view.View;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;
import app.ui.dialog.base.Event;
import kotlin.Unit;

public final class AddressValidationClickListener implements View.OnClickListener {

  public final ObjectAddressFragment fragment;

  // Flags every empty address level; only the first empty one shows its message.
  @Override
  public final void onClick(final View v) {
    ObjectAddressViewModel viewModel = fragment.getViewModel();
    PersonalRegistrationAccount personalRegistrationAccount =
        fragment.getParentViewModel().registrationAccount;
    boolean validated = true;
    // error records that a message was already posted, so later empty parts still set levelState
    // but do not post a second message.
    boolean error = false;
    if (personalRegistrationAccount.getRegionId().length() == 0) {
      validated = false;
      error = true;
      // levelState is set once per empty part, so with region and city both empty it receives
      // REGION and then CITIES, ending on the last empty level.
      viewModel.levelState.setValue(new Event<>(ObjectAddressViewModel.AddressLevel.REGION));
      viewModel.indexState.postValue(new Event<>(R.string.application_form_error_region));
    }
    if (personalRegistrationAccount.getDistrictId().length() == 0) {
      validated = false;
      viewModel.levelState.setValue(new Event<>(ObjectAddressViewModel.AddressLevel.DISTRICT));
      if (!error) {
        error = true;
        viewModel.indexState.postValue(new Event<>(R.string.application_form_error_district));
      }
    }
    if (personalRegistrationAccount.getCityId().length() == 0) {
      validated = false;
      viewModel.levelState.setValue(new Event<>(ObjectAddressViewModel.AddressLevel.CITIES));
      if (!error) {
        error = true;
        viewModel.indexState.postValue(new Event<>(R.string.application_form_error_city));
      }
    }
    if (personalRegistrationAccount.getStreetId().length() == 0) {
      validated = false;
      viewModel.levelState.setValue(new Event<>(ObjectAddressViewModel.AddressLevel.STREETS));
      if (!error) {
        error = true;
        viewModel.indexState.postValue(new Event<>(R.string.application_form_error_street));
      }
    }
    // Index is the last check, so error is not updated here; it only decides whether the index
    // message is the first and only one posted.
    if (personalRegistrationAccount.getIndex().length() == 0) {
      validated = false;
      viewModel.levelState.setValue(new Event<>(ObjectAddressViewModel.AddressLevel.INDEXES));
      if (!error) {
        viewModel.indexState.postValue(new Event<>(R.string.application_form_error_index));
      }
    }
    // Example: with only the street empty, levelState gets STREETS, the street message is posted,
    // validated stays false and no save event is sent.
    if (validated) {
      viewModel.saveState.setValue(new Event<>(Unit.INSTANCE));
    }
  }

  public AddressValidationClickListener(ObjectAddressFragment fragment) {
    this.fragment = fragment;
  }
}

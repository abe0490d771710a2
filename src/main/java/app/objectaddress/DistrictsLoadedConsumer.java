/*
 * Rx success callback that publishes a loaded district list on addressesState, wrapped in a
 * success state tagged with the DISTRICT level.
 */
package app.objectaddress;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result.LoadStateSuccess;
import ui.selection.popup.item.SelectionItem;

import java.util.List;

public final class DistrictsLoadedConsumer implements io.reactivex.functions.Consumer<List<SelectionItem>> {
  public final ObjectAddressViewModel viewModel;

  @Override
  public final void accept(final List<SelectionItem> it) {
    ObjectAddressViewModel viewModel = this.viewModel;
    // The level tag lets one shared addressesState carry every level's list; an empty list is sent
    // as is.
    viewModel.addressesState.setValue(new Event<>(
        new LoadStateSuccess<>(new ObjectAddressViewModel.ViewModelObjectAddressState(ObjectAddressViewModel.AddressLevel.DISTRICT, it))));
  }

  public DistrictsLoadedConsumer(ObjectAddressViewModel viewModel) {
    this.viewModel = viewModel;
  }
}

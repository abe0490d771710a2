/*
 * Rx success callback that publishes a loaded region list on addressesState as a success state
 * tagged with the REGION level.
 */
package app.objectaddress;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result.LoadStateSuccess;
import ui.selection.popup.item.SelectionItem;

import java.util.List;

public final class RegionsLoadedConsumer implements io.reactivex.functions.Consumer<List<SelectionItem>> {

  public final ObjectAddressViewModel viewModel;

  @Override
  public final void accept(final List<SelectionItem> it) {
    ObjectAddressViewModel viewModel = this.viewModel;
    // This sends the list only; it does not write it into the parent view model's regions list.
    viewModel.addressesState.setValue(new Event<>(
        new LoadStateSuccess<>(new ObjectAddressViewModel.ViewModelObjectAddressState(ObjectAddressViewModel.AddressLevel.REGION, it))));
  }

  public RegionsLoadedConsumer(ObjectAddressViewModel viewModel) {
    this.viewModel = viewModel;
  }
}

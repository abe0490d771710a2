/*
 * Rx success callback that wraps a loaded city list in a CITIES address state and publishes it on
 * addressesState as a one-shot Event.
 */
package app.objectaddress;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result.LoadStateSuccess;
import ui.selection.popup.item.SelectionItem;

import java.util.List;

public final class CitiesLoadedConsumer implements io.reactivex.functions.Consumer<List<SelectionItem>> {
    public final ObjectAddressViewModel viewModel;

    @Override
    public final void accept(final List<SelectionItem> it) {
        ObjectAddressViewModel viewModel = this.viewModel;
        // The CITIES tag tells the observer which address level the list belongs to; an empty list
        // is published unchanged.
        viewModel.addressesState.setValue(new Event<>(
                new LoadStateSuccess<>(new ObjectAddressViewModel.ViewModelObjectAddressState(ObjectAddressViewModel.AddressLevel.CITIES, it))));
    }

    public CitiesLoadedConsumer(ObjectAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

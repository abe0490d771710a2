/*
 * Takes a loaded address list and publishes it to the view model's address state as a successful
 * load, wrapped in a one-shot event.
 */
package app.objectaddress;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import java.util.List;

public final class ObjectAddressSubscriber implements io.reactivex.functions.Consumer {
    public final ObjectAddressViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        ObjectAddressViewModel objectAddressViewModel = this.viewModel;
        List list = (List) obj;
        // The level is fixed to INDEXES whatever the list holds, so observers treat every list
        // from this subscriber as index entries.
        objectAddressViewModel.addressesState.setValue(new Event<>(new Result.LoadStateSuccess<>(new ObjectAddressViewModel.State(ObjectAddressViewModel.AddressLevel.INDEXES, list))));
    }

    public ObjectAddressSubscriber(ObjectAddressViewModel objectAddressViewModel) {
        this.viewModel = objectAddressViewModel;
    }
}

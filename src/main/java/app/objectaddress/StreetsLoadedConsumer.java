/*
 * Success consumer for the street request started by StreetsClickListener. It posts the loaded
 * street list to the view model's addressesState as a successful result tagged with the STREETS
 * level.
 */
package app.objectaddress;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StreetsLoadedConsumer implements io.reactivex.functions.Consumer {
    public final ObjectAddressViewModel viewModel;

    public StreetsLoadedConsumer(ObjectAddressViewModel objectAddressViewModel) {
        this.viewModel = objectAddressViewModel;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        // LiveData.setValue must run on the main thread, so this consumer depends on the stream
        // delivering its result there.
        androidx.lifecycle.MutableLiveData addressesState = this.viewModel.addressesState;
        ObjectAddressViewModel.AddressLevel addressLevel = ObjectAddressViewModel.AddressLevel.STREETS;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The list is nested in State, then LoadStateSuccess, then Event. An empty list is still
        // posted as a success with no entries.
        addressesState.setValue(new Event<>(new Result.LoadStateSuccess<>(new ObjectAddressViewModel.State(addressLevel, list))));
    }
}

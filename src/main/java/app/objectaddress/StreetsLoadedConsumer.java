package app.objectaddress;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;

import java.util.List;

import w2.r.c.j;

public final class StreetsLoadedConsumer implements i2.b.y.d {
    public final ObjectAddressViewModel viewModel;

    public StreetsLoadedConsumer(ObjectAddressViewModel objectAddressViewModel) {
        this.viewModel = objectAddressViewModel;
    }

    /**
     * Wraps the streets in an Event at the STREETS level and hands it to addressesState; the list
     * is not written to taxItems here.
     */
    @Override
    public final void j(Object obj) {
        List list = (List) obj;
        j.e(this.viewModel, "this$0");
        i0.o.w addressesState = this.viewModel.addressesState;
        ObjectAddressViewModel.AddressLevel addressLevel = ObjectAddressViewModel.AddressLevel.STREETS;
        j.d(list, "it");
        addressesState.j(new Event<>(new Result.LoadStateSuccess<>(new ObjectAddressViewModel.State(addressLevel, list))));
    }
}

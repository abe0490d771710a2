/*
 * Handles a click on the street field. When region, district and city ids are all set, it posts
 * the parent's existing street list tagged STREETS. If that list is empty, it posts Loading and
 * requests streets through streetsCase, handing the list to StreetsLoadedConsumer and failures to
 * ViewModelErrorCallback.
 */
package app.objectaddress;

import android.view.View;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import com.ralrimex.etg.ua.data.model.personal.location.LocationRequest;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StreetsClickListener implements View.OnClickListener {
    public final ObjectAddressFragment fragment;

    public StreetsClickListener(ObjectAddressFragment objectAddressFragment) {
        this.fragment = objectAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty<Object>[] delegates = ObjectAddressFragment.bindingDelegates;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        ObjectAddressViewModel viewModel = this.fragment.getViewModel();
        List streets = this.fragment.getParentViewModel().streets;
        String regionId = this.fragment.getParentViewModel().account.getRegionId();
        String districtId = this.fragment.getParentViewModel().account.getDistrictId();
        // All three ids are read from the parent account at click time, so selections made moments
        // earlier are already reflected.
        String cityId = this.fragment.getParentViewModel().account.getCityId();
        // Streets need region, district and city; cached ones are shown directly
        if (regionId.length() != 0 && districtId.length() != 0 && cityId.length() != 0) {
            if (streets.isEmpty()) {
                // Loading precedes the request so the observer can show progress until a result
                // arrives.
                viewModel.addressesState.setValue(new Event<>(Result.Loading.INSTANCE));
                // The request carries region, district and city, with the last two fields empty.
                // Each element of the response is mapped by StreetItemMapper and the results are
                // gathered back into one list.
                io.reactivex.disposables.Disposable disposable = viewModel.streetsCase.async(new LocationRequest(regionId, districtId, cityId, "", ""))
                        .flatMapObservable((io.reactivex.functions.Function) ListObservableMapperSecond.INSTANCE).map(StreetItemMapper.INSTANCE).toList()
                        .subscribe(new StreetsLoadedConsumer(viewModel), new ViewModelErrorCallback(viewModel));
                Intrinsics.checkNotNullExpressionValue(disposable, "getStreetsCase.async(\n  \u2026   }, getErrorConsumer())");
                // The view model keeps the subscription so it is disposed with its other work.
                viewModel.addDisposable(disposable);
            } else {
                viewModel.addressesState.setValue(new Event<>(new Result.LoadStateSuccess<>(new ObjectAddressViewModel.State(ObjectAddressViewModel.AddressLevel.STREETS,
                        streets))));
            }
        }
    }
}

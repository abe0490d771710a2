/*
 * Handles a click on the city field. It reads the region and district ids from the parent view
 * model's account. If the parent's city list already has entries, it posts that list straight to
 * addressesState. Otherwise it posts Loading, fetches cities through citiesCase and hands the list
 * to CitiesLoadedConsumer, with failures going to ViewModelErrorCallback.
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

public final class CitiesClickListener implements View.OnClickListener {
    public final ObjectAddressFragment fragment;

    public CitiesClickListener(ObjectAddressFragment objectAddressFragment) {
        this.fragment = objectAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty<Object>[] delegates = ObjectAddressFragment.bindingDelegates;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        ObjectAddressViewModel viewModel = this.fragment.getViewModel();
        List cities = this.fragment.getParentViewModel().cities;
        String regionId = this.fragment.getParentViewModel().account.getRegionId();
        // Both ids are tested only for being empty. If either is empty, the click is a silent
        // no-op: no state is posted and no request is made.
        String districtId = this.fragment.getParentViewModel().account.getDistrictId();
        // Cities need both a region and a district; cached ones are shown directly
        if (regionId.length() != 0 && districtId.length() != 0) {
            if (cities.isEmpty()) {
                // Loading is set before the request starts, so observers see it ahead of the
                // success or error result.
                viewModel.addressesState.setValue(new Event<>(Result.Loading.INSTANCE));
                // The single response is expanded into a stream of its elements, each element is
                // mapped by CityItemMapper, and the results are collected back into one list. Only
                // the region and district are filled in the request; the other three fields stay
                // empty.
                io.reactivex.disposables.Disposable disposable = viewModel.citiesCase.async(new LocationRequest(regionId, districtId, "", "", ""))
                        .flatMapObservable((io.reactivex.functions.Function) ListObservableMapperAlt.INSTANCE).map(CityItemMapper.INSTANCE).toList()
                        .subscribe(new CitiesLoadedConsumer(viewModel), new ViewModelErrorCallback(viewModel));
                Intrinsics.checkNotNullExpressionValue(disposable, "getCitiesCase.async(\n   \u2026   }, getErrorConsumer())");
                // Registering the subscription with the view model ties its lifetime to the view
                // model's other requests.
                viewModel.addDisposable(disposable);
            } else {
                // The existing list is reused without a request and tagged with
                // AddressLevel.CITIES.
                viewModel.addressesState.setValue(new Event<>(new Result.LoadStateSuccess<>(new ObjectAddressViewModel.State(ObjectAddressViewModel.AddressLevel.CITIES,
                        cities))));
            }
        }
    }
}

/*
 * Handles a click on the district field. With a region chosen, it either posts the parent's
 * existing district list tagged DISTRICT or posts Loading and loads districts through
 * districtsCase. The loaded list goes to DistrictsLoadedConsumer and failures go to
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

public final class DistrictsClickListener implements View.OnClickListener {
    public final ObjectAddressFragment fragment;

    public DistrictsClickListener(ObjectAddressFragment objectAddressFragment) {
        this.fragment = objectAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty<Object>[] delegates = ObjectAddressFragment.bindingDelegates;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        ObjectAddressViewModel viewModel = this.fragment.getViewModel();
        List districts = this.fragment.getParentViewModel().districts;
        // An empty region id makes the whole click a no-op, with nothing posted.
        String regionId = this.fragment.getParentViewModel().account.getRegionId();
        // Districts need a region; cached ones are shown directly
        if (regionId.length() != 0) {
            if (districts.isEmpty()) {
                // Loading is posted first so the observer shows progress until the consumer or
                // error callback replaces it.
                viewModel.addressesState.setValue(new Event<>(Result.Loading.INSTANCE));
                // Only the region id is sent; the remaining four request fields are empty. Each
                // element of the response is mapped by DistrictItemMapper and the results are
                // gathered into one list.
                io.reactivex.disposables.Disposable disposable = viewModel.districtsCase.async(new LocationRequest(regionId, "", "", "", ""))
                        .flatMapObservable((io.reactivex.functions.Function) ListObservableMapper.INSTANCE).map(DistrictItemMapper.INSTANCE).toList()
                        .subscribe(new DistrictsLoadedConsumer(viewModel), new ViewModelErrorCallback(viewModel));
                Intrinsics.checkNotNullExpressionValue(disposable, "getDistrictsCase.async(L\u2026   }, getErrorConsumer())");
                // The view model holds the subscription so it can be disposed along with its other
                // work.
                viewModel.addDisposable(disposable);
            } else {
                // An empty list here means a fresh request on the next click.
                // RegionSelectedHandler relies on this by resetting districts to an empty list.
                viewModel.addressesState.setValue(new Event<>(new Result.LoadStateSuccess<>(new ObjectAddressViewModel.State(ObjectAddressViewModel.AddressLevel.DISTRICT,
                        districts))));
            }
        }
    }
}

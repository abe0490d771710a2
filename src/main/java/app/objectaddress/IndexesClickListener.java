/*
 * Handles a click on the postal index field. Indexes depend only on the chosen street id. The
 * parent's existing list is posted tagged INDEXES; if that list is empty, Loading is posted and
 * indexByStreetCase is queried with the street id. The string results go to
 * ObjectAddressSubscriber, and errors go to ViewModelErrorCallback.
 */
package app.objectaddress;

import android.view.View;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IndexesClickListener implements View.OnClickListener {
    public final ObjectAddressFragment fragment;

    public IndexesClickListener(ObjectAddressFragment objectAddressFragment) {
        this.fragment = objectAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty<Object>[] delegates = ObjectAddressFragment.bindingDelegates;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        ObjectAddressViewModel viewModel = this.fragment.getViewModel();
        List indexes = this.fragment.getParentViewModel().indexes;
        // Region, district and city are not checked here; the street id alone decides whether the
        // click does anything.
        String streetId = this.fragment.getParentViewModel().account.getStreetId();
        // Indexes can only be looked up once a street is chosen; cached ones are shown directly
        if (streetId.length() != 0) {
            if (indexes.isEmpty()) {
                // Loading goes out before the request so the observer can show progress.
                viewModel.addressesState.setValue(new Event<>(Result.Loading.INSTANCE));
                // Unlike the other levels, the street id is passed directly rather than wrapped in
                // a LocationRequest. Each returned element is turned into a selectable item by
                // StringToSelectableMapper before the list is rebuilt.
                io.reactivex.disposables.Disposable disposable = viewModel.indexByStreetCase.async(streetId).flatMapObservable((io.reactivex.functions.Function) ListObservableMapperThird.INSTANCE)
                        .map(StringToSelectableMapper.INSTANCE).toList().subscribe(new ObjectAddressSubscriber(viewModel), new ViewModelErrorCallback(viewModel));
                Intrinsics.checkNotNullExpressionValue(disposable, "getIndexByStreet.async(s\u2026   }, getErrorConsumer())");
                // The subscription is added to the view model so it is disposed with the view
                // model's other requests.
                viewModel.addDisposable(disposable);
            } else {
                viewModel.addressesState.setValue(new Event<>(new Result.LoadStateSuccess<>(new ObjectAddressViewModel.State(ObjectAddressViewModel.AddressLevel.INDEXES,
                        indexes))));
            }
        }
    }
}

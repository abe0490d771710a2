/*
 * Click handler for the region picker. If the parent view model's regions list has items, it
 * publishes them at once as a REGION success state. Otherwise it emits a loading state and runs
 * regionsCase, with results going to RegionsLoadedConsumer and failures to ViewModelErrorCallback.
 */
package app.objectaddress;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result.LoadStateLoading;
import app.ui.dialog.base.Result.LoadStateSuccess;
import ui.selection.popup.item.SelectionItem;

import java.util.List;

public final class RegionsLoadClickListener implements View.OnClickListener {

  public final ObjectAddressFragment fragment;

  // Loads the regions once; afterwards the cached list is shown again.
  @Override
  public final void onClick(final View v) {
    ObjectAddressViewModel viewModel = fragment.getViewModel();
    List<SelectionItem> regions = fragment.getParentViewModel().regions;
    // An empty list counts as not yet loaded; this listener never fills it, so each click while it
    // stays empty starts a new request.
    if (regions.isEmpty()) {
      viewModel.addressesState
          .setValue(new Event<>(LoadStateLoading.INSTANCE));

      // ObjectAddressMapper turns the single result into a stream through flatMapObservable.
      // RegionItemMapper converts each element, and toList gathers them back into one list.
      io.reactivex.disposables.Disposable disposable = viewModel.regionsCase.async()
          .flatMapObservable(ObjectAddressMapper.INSTANCE)
          .map(RegionItemMapper.INSTANCE)
          .toList()
          .subscribe(new RegionsLoadedConsumer(viewModel), new ViewModelErrorCallback(viewModel));
      // The subscription is handed to the view model, so it is held there rather than by this
      // listener.
      viewModel.addDisposable(disposable);
    } else {
      viewModel.addressesState
          .setValue(new Event<>(new LoadStateSuccess<>(
              new ObjectAddressViewModel.ViewModelObjectAddressState(ObjectAddressViewModel.AddressLevel.REGION, regions))));
    }
  }

  public RegionsLoadClickListener(ObjectAddressFragment fragment) {
    this.fragment = fragment;
  }
}

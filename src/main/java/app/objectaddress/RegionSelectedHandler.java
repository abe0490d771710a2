/*
 * Runs when a region is picked from the selection popup. For a new region it logs an analytics
 * event, stores the region label and id in the parent account, and shows the label with the error
 * cleared. It then resets the district, the parent's district list, and the city, street and index
 * beneath it.
 */
package app.objectaddress;

import android.os.Bundle;

import app.ui.util.AppUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;

import ui.selection.popup.item.SelectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class RegionSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ObjectAddressFragment fragment;

    public RegionSelectedHandler(ObjectAddressFragment objectAddressFragment) {
        super(1);
        this.fragment = objectAddressFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SelectionItem selectionItem = (SelectionItem) obj;
        Intrinsics.checkNotNullParameter(selectionItem, "item");
        kotlin.reflect.KProperty<Object>[] delegates = ObjectAddressFragment.bindingDelegates;
        // Only a different region id triggers the event and the resets; re-picking the current
        // region is ignored.
        if (!Intrinsics.areEqual(this.fragment.getParentViewModel().account.getRegionId(), selectionItem.id)) {
            ObjectAddressViewModel viewModel = this.fragment.getViewModel();
            // The event is logged before the account is updated, using the user's phone number and
            // id from userRepository.
            String userPhoneNumber = viewModel.userRepository.getUser().getUserPhoneNumber();
            String regionId = selectionItem.id;
            String regionName = selectionItem.label;
            String clientId = viewModel.userRepository.getUser().id;
            // The bundle starts with the phone and region id pairs; the name and client id are
            // added to it afterwards.
            Bundle bundle = app.util.BundleBuilder.bundleOf("Phone", userPhoneNumber, "RegionId", regionId);
            bundle.putString("Name", regionName);
            bundle.putString("ClientId", clientId);
            // The event name and keys are literals. Code reading these events depends on them
            // staying as they are.
            AppUtils.logEvent("PhysReqToConRegion", bundle);
            this.fragment.getParentViewModel().account.setRegionText(selectionItem.label);
            this.fragment.getParentViewModel().account.setRegionId(selectionItem.id);
            this.fragment.getBinding().etRegion.setText(selectionItem.label);
            TextInputLayout textInputLayout = this.fragment.getBinding().tilRegion;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.tilRegion");
            AppUtils.setErrorState(textInputLayout, false);
            // A new region invalidates the chosen district and the loaded districts
            ObjectAddressFragment objectAddressFragment = this.fragment;
            // The district field and the district id are reset here by hand.
            objectAddressFragment.getBinding().etDistrict.setText("");
            objectAddressFragment.getParentViewModel().account.setDistrictId("");
            PersonalApplicationRegistrationViewModel parentViewModel = objectAddressFragment.getParentViewModel();
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            // An empty list makes the next district click in DistrictsClickListener fetch
            // districts for the new region instead of reusing the old region's list.
            parentViewModel.districts = emptyList;
            // The remaining levels are cleared after the district, top level first.
            ObjectAddressFragment.clearCity(this.fragment);
            ObjectAddressFragment.clearStreet(this.fragment);
            ObjectAddressFragment.clearIndex(this.fragment);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Drives the object-address form: it restores the stored address into the fields, sets input
 * filters and listeners, and reacts to four event streams from its own ObjectAddressViewModel.
 * Region, district, city, street and index are chosen from one popup. Their option lists arrive
 * through selectionState, and a Success result caches the list in the shared
 * PersonalApplicationRegistrationViewModel and opens the popup under the matching field. The
 * shared model comes from the grandparent fragment's store and holds applicationInfo, which the
 * form reads when its view is created and the clear helpers reset. This fragment navigates onward
 * only when navigateNext fires.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address;

import android.os.Bundle;

import app.objectaddress.*;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.databinding.FragmentRegistrationObjetAddressBinding;
import com.ralrimex.etg.ua.R;
import app.ui.dialog.base.ErrorDialogFragment;
import app.ui.dialog.base.EventObserver;
import app.ui.dialog.base.Result;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel;
import ui.selection.popup.SelectionPopup;
import app.ui.util.AppUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ObjectAddressFragment extends HiltObjectAddressFragment {
    /**
     * Property metadata for binding, passed to ViewBindingProperty.getValue in getBinding; index 0
     * is its only entry.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(ObjectAddressFragment.class, "binding",
                    "getBinding()Lcom/ralrimex/etg/databinding/FragmentRegistrationObjetAddressBinding;", 0))
    };

    /**
     * Null until onViewCreated; one popup anchored on the root serves all five address levels.
     */
    public SelectionPopup popupSelection;
    /**
     * The listeners' name for delegatedProperties.
     */
    public static final KProperty<Object>[] bindingDelegates = delegatedProperties;
    /**
     * Built by BindingFactory from the fragment's view, so reading it throws if any required view
     * is missing from the layout.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * Both Lazy fields are assigned in the constructor and create or fetch their view model on the
     * first getValue.
     */
    public final Lazy viewModel;
    public final Lazy registrationViewModel;

    /**
     * Resets the city in three places together, the field text, cityId in applicationInfo and the
     * cached cities list, so none of them keeps a city that the others have dropped.
     */
    public static final void clearCity(ObjectAddressFragment fragment) {
        fragment.getBinding().etCity.setText("");
        fragment.getRegistrationViewModel().applicationInfo.setCityId("");
        PersonalApplicationRegistrationViewModel model = fragment.getRegistrationViewModel();
        model.cities = CollectionsKt.emptyList();
    }

    /**
     * The same reset for the index, whose stored value is the index itself rather than a separate
     * id; the same value is passed to the popup as the current choice.
     */
    public static final void clearIndex(ObjectAddressFragment fragment) {
        fragment.getBinding().etIndex.setText("");
        fragment.getRegistrationViewModel().applicationInfo.setIndex("");
        PersonalApplicationRegistrationViewModel model = fragment.getRegistrationViewModel();
        model.indexes = CollectionsKt.emptyList();
    }

    /**
     * The street text, streetId and cached streets are emptied together.
     */
    public static final void clearStreet(ObjectAddressFragment fragment) {
        fragment.getBinding().etStreet.setText("");
        fragment.getRegistrationViewModel().applicationInfo.setStreetId("");
        PersonalApplicationRegistrationViewModel model = fragment.getRegistrationViewModel();
        model.streets = CollectionsKt.emptyList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ConstraintLayout root = getBinding().getRoot();
        // A new popup is made for each created view so it is anchored to the current root, not to
        // the root of a destroyed view.
        popupSelection = new SelectionPopup(root);
        FragmentRegistrationObjetAddressBinding viewBinding = getBinding();

        // Brackets the restore of stored values below together with the second call that passes
        // true; a new prefilled field should be set between the two calls, and its layout added to
        // both arrays.
        AppUtils.setHintAnimationEnabled(false, new TextInputLayout[]{
                viewBinding.tilPeopleCount,
                viewBinding.tilRegion,
                viewBinding.tilDistrict,
                viewBinding.tilCity,
                viewBinding.tilStreet,
                viewBinding.tilHouse,
                viewBinding.tilBuilding,
                viewBinding.tilApartment,
                viewBinding.tilIndex
        });
        // Zero counts as unset, so the field stays blank; a stored count of 3 is written as "3".
        if (getRegistrationViewModel().applicationInfo.getPeopleCount() != 0) {
            viewBinding.etPeopleCount.setText(String.valueOf(getRegistrationViewModel().applicationInfo.getPeopleCount()));
        }
        CheckBox cbWithBenefits = viewBinding.cbWithBenefits;
        Boolean withBenefits = getRegistrationViewModel().applicationInfo.isWithBenefits();
        // isWithBenefits is nullable: null leaves both boxes unchecked, true checks only
        // cbWithBenefits and false checks only cbWithoutBenefits, so at most one box is checked on
        // restore.
        cbWithBenefits.setChecked(withBenefits == null ? false : withBenefits.booleanValue());
        CheckBox cbWithoutBenefits = viewBinding.cbWithoutBenefits;
        Boolean withBenefitsForOther = getRegistrationViewModel().applicationInfo.isWithBenefits();
        cbWithoutBenefits.setChecked(withBenefitsForOther == null ? false : !withBenefitsForOther.booleanValue());
        // Region, district, city and street show stored display texts while their ids stay in
        // applicationInfo; house, building, apartment and index are shown as stored.
        viewBinding.etRegion.setText(getRegistrationViewModel().applicationInfo.getRegionText());
        viewBinding.etDistrict.setText(getRegistrationViewModel().applicationInfo.getDistrictText());
        viewBinding.etCity.setText(getRegistrationViewModel().applicationInfo.getCityText());
        viewBinding.etStreet.setText(getRegistrationViewModel().applicationInfo.getStreetText());
        viewBinding.etHouse.setText(getRegistrationViewModel().applicationInfo.getHouse());
        viewBinding.etBuilding.setText(getRegistrationViewModel().applicationInfo.getBuilding());
        viewBinding.etApartment.setText(getRegistrationViewModel().applicationInfo.getAppartment());
        viewBinding.etIndex.setText(getRegistrationViewModel().applicationInfo.getIndex());
        AppUtils.setHintAnimationEnabled(true, new TextInputLayout[]{
                viewBinding.tilPeopleCount,
                viewBinding.tilRegion,
                viewBinding.tilDistrict,
                viewBinding.tilCity,
                viewBinding.tilStreet,
                viewBinding.tilHouse,
                viewBinding.tilBuilding,
                viewBinding.tilApartment,
                viewBinding.tilIndex
        });

        // Listeners are attached only after the restore above, so those setText calls do not fire
        // the text watchers.
        FragmentRegistrationObjetAddressBinding listenersBinding = getBinding();
        listenersBinding.cbWithBenefits.setOnClickListener(new WithBenefitsClickListener(this, listenersBinding));
        listenersBinding.cbWithoutBenefits.setOnClickListener(new BenefitsToggleListener(this, listenersBinding));
        listenersBinding.etPeopleCount.addTextChangedListener(new PeopleCountTextWatcher(this));
        listenersBinding.etPeopleCount.setOnFocusChangeListener(new PeopleCountFocusListener(this));
        // 524432 = TYPE_TEXT_FLAG_NO_SUGGESTIONS | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        listenersBinding.etHouse.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), AlphanumericInputFilter.INSTANCE});
        // House, building and apartment each get a 16-character cap, this input type and their own
        // character filter; setFilters replaces any filters set earlier on the field.
        listenersBinding.etHouse.setInputType(524432);
        listenersBinding.etHouse.addTextChangedListener(new HouseTextWatcher(this));
        listenersBinding.etBuilding.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), AlphanumericInputFilter2.INSTANCE});
        listenersBinding.etBuilding.setInputType(524432);
        listenersBinding.etBuilding.addTextChangedListener(new BuildingTextWatcher(this));
        listenersBinding.etApartment.addTextChangedListener(new ApartmentTextWatcher(this));
        listenersBinding.etApartment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), AlphanumericTextFilter.INSTANCE});
        listenersBinding.etApartment.setInputType(524432);
        // Address parts are picked from popups, not typed
        listenersBinding.etRegion.setInputType(InputType.TYPE_NULL);
        listenersBinding.etDistrict.setInputType(InputType.TYPE_NULL);
        listenersBinding.etCity.setInputType(InputType.TYPE_NULL);
        listenersBinding.etStreet.setInputType(InputType.TYPE_NULL);
        listenersBinding.etIndex.setInputType(InputType.TYPE_NULL);
        // Each read-only address field gets its own click listener holding this fragment.
        listenersBinding.etRegion.setOnClickListener(new RegionsLoadClickListener(this));
        listenersBinding.etDistrict.setOnClickListener(new DistrictsClickListener(this));
        listenersBinding.etCity.setOnClickListener(new CitiesClickListener(this));
        listenersBinding.etStreet.setOnClickListener(new StreetsClickListener(this));
        listenersBinding.etIndex.setOnClickListener(new IndexesClickListener(this));
        listenersBinding.btnNext.setOnClickListener(new AddressValidationClickListener(this));

        // Observers are tied to the view lifecycle owner, so they are removed when the view is
        // destroyed and added again on the next onViewCreated.
        getViewModel().selectionState.observe(getViewLifecycleOwner(), new EventObserver(o -> {
            Result result = (Result) o;
            if (result instanceof Result.Loading) {
                // The loading indicator is shown and hidden through the shared model, not through
                // this fragment.
                getRegistrationViewModel().showLoading();
            } else if (result instanceof Result.Error) {
                getRegistrationViewModel().hideLoading();
                Result.Error error = (Result.Error) result;
                // Ordinal 0 shows the message carried by the error, 1 a no-connection title and 2
                // a generic one; any other ordinal shows nothing, though loading has already been
                // hidden.
                switch (error.type.ordinal()) {
                    case 0:
                        ErrorDialogFragment.showErrorMessage$default(this, error.message, false, null, 6, null);
                        break;
                    case 1:
                        ErrorDialogFragment.showError$default(this, R.string.global_title_no_connection, false, null, 6, null);
                        break;
                    case 2:
                        ErrorDialogFragment.showError$default(this, R.string.global_title_something_went_wrong, false, null, 6, null);
                        break;
                }
            } else if (result instanceof Result.Success) {
                getRegistrationViewModel().hideLoading();
                Result.Success success = (Result.Success) result;
                // The keyboard is hidden before any popup opens.
                AppUtils.hideKeyboard(this);
                ObjectAddressViewModel.State data = (ObjectAddressViewModel.State) success.data;
                PersonalApplicationRegistrationViewModel model = getRegistrationViewModel();
                // Ordinals follow region, district, city, street, index
                switch (data.level.ordinal()) {
                    case 0:
                        // Each list is cached on the shared model before its popup opens;
                        // clearCity, clearStreet and clearIndex empty three of these caches.
                        model.regions = data.items;
                        popupSelection.show(getBinding().tilRegion, data.items,
                                model.applicationInfo.getRegionId(), new RegionSelectedHandler(this));
                        break;
                    case 1:
                        model.districts = data.items;
                        popupSelection.show(getBinding().tilDistrict, data.items,
                                model.applicationInfo.getDistrictId(), new DistrictSelectedHandler(this));
                        break;
                    case 2:
                        model.cities = data.items;
                        popupSelection.show(getBinding().tilCity, data.items,
                                model.applicationInfo.getCityId(), new CitySelectedHandler(this));
                        break;
                    case 3:
                        model.streets = data.items;
                        popupSelection.show(getBinding().tilStreet, data.items,
                                model.applicationInfo.getStreetId(), new StreetSelectionHandler(this));
                        break;
                    case 4:
                        model.indexes = data.items;
                        popupSelection.show(getBinding().tilIndex, data.items,
                                model.applicationInfo.getIndex(), new IndexSelectionHandler(this));
                        break;
                }
            }
            return Unit.INSTANCE;
        }));

        getViewModel().fieldError.observe(getViewLifecycleOwner(), new EventObserver(o -> {
            ObjectAddressViewModel.AddressLevel field = (ObjectAddressViewModel.AddressLevel) o;
            // Uses the same level order as selectionState, from 0 for region to 4 for index; the
            // matching layout is marked as an error, and any other ordinal is ignored.
            switch (field.ordinal()) {
                case 0:
                    AppUtils.highlightError(getBinding().tilRegion, true);
                    break;
                case 1:
                    AppUtils.highlightError(getBinding().tilDistrict, true);
                    break;
                case 2:
                    AppUtils.highlightError(getBinding().tilCity, true);
                    break;
                case 3:
                    AppUtils.highlightError(getBinding().tilStreet, true);
                    break;
                case 4:
                    AppUtils.highlightError(getBinding().tilIndex, true);
                    break;
            }
            return Unit.INSTANCE;
        }));

        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new EventObserver(o -> {
            // The payload is a string resource id, shown in the error dialog.
            int messageRes = ((Number) o).intValue();
            ErrorDialogFragment.showError$default(this, messageRes, false, null, 6, null);
            return Unit.INSTANCE;
        }));

        getViewModel().navigateNext.observe(getViewLifecycleOwner(), new EventObserver(o -> {
            // The event payload is ignored; the tariff id is read from applicationInfo at the
            // moment of navigation.
            NavController controller = FragmentKt.findNavController(this);
            String tariffId = getRegistrationViewModel().applicationInfo.getTariffId();
            // The next screen receives the tariff id under the key arg_tariff_item, so a change to
            // this key has to be made on both sides.
            controller.navigate(R.id.action_registrationObjectAddress_to_registrationUsageInfo,
                    BundleKt.bundleOf(new Pair<>("arg_tariff_item", tariffId)));
            return Unit.INSTANCE;
        }));
    }

    public ObjectAddressFragment() {
        // BindingFactory looks up its ids in the view inflated from this layout.
        super(R.layout.fragment_registration_objet_address);
        // Scoped to this fragment's own store, so the address view model lives only as long as
        // this fragment.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ObjectAddressViewModel.class),
                new OwnerStoreSupplier(fragmentProvider), null);
        // Scoped to the grandparent fragment's store, so every fragment that resolves the same
        // grandparent shares this instance; requireParentFragment throws IllegalStateException if
        // either parent is missing when the model is first read.
        registrationViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(PersonalApplicationRegistrationViewModel.class),
                new ParentStoreSupplier(() -> requireParentFragment().requireParentFragment()), null);
    }

    public final FragmentRegistrationObjetAddressBinding getBinding() {
        // Valid only while the view exists; the delegate returns the binding for the property at
        // index 0.
        return (FragmentRegistrationObjetAddressBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public final PersonalApplicationRegistrationViewModel getRegistrationViewModel() {
        // The first call performs the grandparent store lookup set up in the constructor.
        return (PersonalApplicationRegistrationViewModel) registrationViewModel.getValue();
    }

    /**
     * The shared view model of the application, as the listeners ask for it.
     */
    public final PersonalApplicationRegistrationViewModel getParentViewModel() {
        return getRegistrationViewModel();
    }

    public final ObjectAddressViewModel getViewModel() {
        return (ObjectAddressViewModel) viewModel.getValue();
    }
}

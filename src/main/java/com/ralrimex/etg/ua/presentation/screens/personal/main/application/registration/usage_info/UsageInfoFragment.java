/*
 * Shows the last wizard step. The tariff and the consumption basis are pick-only fields opened by
 * a click, and the two volumes are typed; all four are first filled from the account in the
 * wizard-wide ViewModel. The step's own ViewModel drives the screen through LiveData: tariffsState
 * goes to UsageInfoObserver, tariffTextEvent writes the chosen tariff's text, popupEvent opens the
 * tariff popup, tariffNotSelectedEvent marks the tariff field, and nextEvent asks the wizard
 * ViewModel to create the account. Most listeners are built with the fragment itself.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel;

import app.binding.UsageInfoBinding;
import app.presentation.personal.usage.listeners.GasConsumptionClickListener;
import app.presentation.personal.usage.listeners.HeatedVolumeWatcher;
import app.presentation.personal.usage.listeners.HeatingPeriodFocusListener;
import app.presentation.personal.usage.listeners.NextClickListener;
import app.presentation.personal.usage.listeners.NotHeatingPeriodFocusListener;
import app.presentation.personal.usage.listeners.TariffItemSelectionHandler;
import app.presentation.personal.usage.listeners.UnHeatedVolumeWatcher;
import app.presentation.personal.usage.listeners.UsageInfoClickListener;
import app.presentation.personal.usage.listeners.UsageInfoFragmentBase;
import app.presentation.personal.usage.listeners.UsageInfoObserver;
import app.ui.dialog.base.EventObserver;
import app.ui.util.AppUtils;
import kotlin.Unit;
import ui.selection.popup.SelectionPopup;

/**
 * The last step of the application: the tariff, the basis of the gas consumption and the heated
 * and non-heated volumes; next sends the application.
 */
public final class UsageInfoFragment extends UsageInfoFragmentBase {
    public static final Companion Companion = new Companion();
    /**
     * Made anew for each view in onViewCreated and anchored at that view's root.
     */
    public SelectionPopup popupSelection;
    public UsageInfoViewModel viewModel;
    public PersonalApplicationRegistrationViewModel parentViewModel;
    /**
     * Cached binding, null until getBinding first runs while a view exists.
     */
    public UsageInfoBinding binding;

    public UsageInfoFragment() {
        super(R.layout.fragment_registration_usage_info);
    }

    public static final class Companion {
    }

    public final UsageInfoViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(UsageInfoViewModel.class);
        }
        return viewModel;
    }

    public final PersonalApplicationRegistrationViewModel getParentViewModel() {
        if (parentViewModel == null) {
            parentViewModel = new ViewModelProvider(requireParentFragment().requireParentFragment())
                    .get(PersonalApplicationRegistrationViewModel.class);
        }
        return parentViewModel;
    }

    /**
     * Binds lazily to the current view; requireView throws if the fragment has no view at that
     * moment.
     */
    public final UsageInfoBinding getBinding() {
        if (binding == null) {
            binding = UsageInfoBinding.bind(requireView());
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops a binding left from a previous view, so getBinding binds this new view instead of
        // returning stale widgets after re-creation.
        binding = null;
        UsageInfoBinding binding = getBinding();
        popupSelection = new SelectionPopup(binding.getRoot());
        // TYPE_NULL keeps the keyboard from editing these two fields; their text is set only by
        // code.
        binding.etTariff.setInputType(InputType.TYPE_NULL);
        binding.etGasConsumption.setInputType(InputType.TYPE_NULL);
        binding.etTariff.setText(getParentViewModel().account.getTariffText());
        binding.etGasConsumption.setText(getParentViewModel().account.getGasConsumptionByText());
        // A volume of 0 leaves the field empty, so it shows its hint rather than "0".
        if (getParentViewModel().account.getHeatedVolume() != 0) {
            binding.etHeatingPeriod.setText(String.valueOf(getParentViewModel().account.getHeatedVolume()));
        }
        if (getParentViewModel().account.getUnHeatedVolume() != 0) {
            binding.etNotHeatingPeriod.setText(String.valueOf(getParentViewModel().account.getUnHeatedVolume()));
        }
        binding.etTariff.setOnClickListener(new UsageInfoClickListener(this));
        binding.etGasConsumption.setOnClickListener(new GasConsumptionClickListener(this, binding));
        binding.etHeatingPeriod.addTextChangedListener(new HeatedVolumeWatcher(this));
        binding.etHeatingPeriod.setOnFocusChangeListener(new HeatingPeriodFocusListener(this));
        binding.etNotHeatingPeriod.addTextChangedListener(new UnHeatedVolumeWatcher(this));
        binding.etNotHeatingPeriod.setOnFocusChangeListener(new NotHeatingPeriodFocusListener(this));
        binding.btnNext.setOnClickListener(new NextClickListener(this));
        // Every observer uses the view's lifecycle, so none outlive the view or pile up when it is
        // re-created.
        getViewModel().tariffsState.observe(getViewLifecycleOwner(), new UsageInfoObserver(this));
        getViewModel().tariffTextEvent.observe(getViewLifecycleOwner(), new EventObserver<String>(text -> {
            getBinding().etTariff.setText(text);
            return Unit.INSTANCE;
        }));
        getViewModel().popupEvent.observe(getViewLifecycleOwner(), new EventObserver<Unit>(it -> {
            // Hides the keyboard first, then anchors the popup at the tariff layout. It passes the
            // wizard's items, the account's tariff id and a handler built with this fragment.
            AppUtils.hideKeyboard(this);
            popupSelection.show(getBinding().tilTariff, getParentViewModel().bankItems,
                    getParentViewModel().account.getTariffId(), new TariffItemSelectionHandler(this));
            return Unit.INSTANCE;
        }));
        getViewModel().tariffNotSelectedEvent.observe(getViewLifecycleOwner(), new EventObserver<Unit>(it -> {
            // Only marks the tariff layout as in error; nothing in this fragment clears that
            // state.
            AppUtils.setErrorState(getBinding().tilTariff, true);
            return Unit.INSTANCE;
        }));
        getViewModel().nextEvent.observe(getViewLifecycleOwner(), new EventObserver<Unit>(it -> {
            // Hands off to the wizard-wide ViewModel, the same one whose account prefilled these
            // fields.
            getParentViewModel().createAccount();
            return Unit.INSTANCE;
        }));
    }
}

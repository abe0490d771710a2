/*
 * Opens the gas consumption choice. A click hides the keyboard, then shows the fragment's
 * selection popup anchored to the customer calculation field. The popup lists the parent view
 * model's document items and marks the account's current gas consumption id as selected. The
 * picked item goes to TariffSelectionHandler, which logs it and writes it back to the account and
 * the text field.
 */
package app.presentation.personal.usage.listeners;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoFragment;

import app.binding.UsageInfoBinding;
import app.ui.util.AppUtils;
import ui.selection.popup.SelectionPopup;

public final class GasConsumptionClickListener implements View.OnClickListener {
    public final UsageInfoFragment fragment;
    public final UsageInfoBinding binding;

    public GasConsumptionClickListener(UsageInfoFragment fragment, UsageInfoBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }


    @Override
    public final void onClick(View it1) {
        UsageInfoFragment fragment = this.fragment;
        UsageInfoBinding binding = this.binding;
        UsageInfoFragment.Companion companion = UsageInfoFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
        AppUtils.hideKeyboard(fragment);
        SelectionPopup popupSelection = fragment.popupSelection;
        // The popup is a late-initialized fragment property, so a click before it is set throws
        // UninitializedPropertyAccessException instead of going on with null.
        if (popupSelection == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popupSelection");
            throw null;
        }
        TextInputLayout tilCustomerCalculationOn = binding.tilCustomerCalculationOn;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilCustomerCalculationOn, "tilCustomerCalculationOn");
        popupSelection.show(tilCustomerCalculationOn, fragment.getParentViewModel().documentItems, fragment.getParentViewModel().account.getGasConsumptionById(), new TariffSelectionHandler(fragment, binding));
    }
}

/*
 * Receives the item picked in the gas consumption popup that GasConsumptionClickListener opens. It
 * logs the choice with the stored user's phone number and client id and the item's id and label.
 * It then stores the label and id on the shared registration account as the gas consumption text
 * and id, and shows the label in the gas consumption field. The stored id is what the next popup
 * opening passes as the current selection.
 */
package app.presentation.personal.usage.listeners;

import android.os.Bundle;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoViewModel;

import java.util.Objects;

import app.binding.UsageInfoBinding;
import app.ui.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.selection.popup.item.SelectionItem;

public final class TariffSelectionHandler extends Lambda implements Function1 {

    public final UsageInfoFragment fragment;
    public final UsageInfoBinding binding;

    public TariffSelectionHandler(UsageInfoFragment fragment, UsageInfoBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object obj) {
        SelectionItem it = (SelectionItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        UsageInfoFragment fragment = this.fragment;
        UsageInfoFragment.Companion companion = UsageInfoFragment.Companion;
        UsageInfoViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "item");
        String phoneNumber = viewModel.prefManager.getUser().getUserPhoneNumber();
        String id = it.id;
        String label = it.label;
        String clientId = viewModel.prefManager.getUser().id;
        Bundle bundle = new Bundle();
        bundle.putString("Phone", phoneNumber);
        // The id is sent under TypeId, unlike the TariffId key that TariffItemSelectionHandler
        // uses for tariff picks.
        bundle.putString("TypeId", id);
        bundle.putString("Name", label);
        bundle.putString("ClientId", clientId);
        AppUtils.logEvent("PhysReqToCon\u0421onsumerCalculation", bundle);
        this.fragment.getParentViewModel().account.setGasConsumptionByText(it.label);
        this.fragment.getParentViewModel().account.setGasConsumptionById(it.id);
        // The field is updated through the binding captured at construction, not through the
        // fragment.
        this.binding.etGasConsumption.setText(it.label);
        return Unit.INSTANCE;
    }
}

/*
 * Called with the SelectionItem the user picks from the tariff popup. It first logs
 * PhysReqToConTariff with the stored user's phone number and client id and the item's id and
 * label. It then clears the tariff field's error state, stores the label and id on the shared
 * registration account, and shows the label in the tariff text field. Storing the id is what lets
 * NextClickListener pass its non-empty tariff check.
 */
package app.presentation.personal.usage.listeners;

import android.os.Bundle;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoViewModel;

import java.util.Objects;

import app.ui.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.selection.popup.item.SelectionItem;

public final class TariffItemSelectionHandler extends Lambda implements Function1 {

    public final UsageInfoFragment fragment;

    public TariffItemSelectionHandler(UsageInfoFragment fragment) {
        // The arity of 1 passed to Lambda matches the single argument that invoke takes.
        super(1);
        this.fragment = fragment;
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
        bundle.putString("TariffId", id);
        bundle.putString("Name", label);
        bundle.putString("ClientId", clientId);
        AppUtils.logEvent("PhysReqToConTariff", bundle);
        TextInputLayout tilTariff = this.fragment.getBinding().tilTariff;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilTariff, "binding.tilTariff");
        AppUtils.setErrorState(tilTariff, false);
        // The text and id are written together, so the account's display text and its id always
        // name the same picked item.
        this.fragment.getParentViewModel().account.setTariffText(it.label);
        this.fragment.getParentViewModel().account.setTariffId(it.id);
        this.fragment.getBinding().etTariff.setText(it.label);
        return Unit.INSTANCE;
    }
}

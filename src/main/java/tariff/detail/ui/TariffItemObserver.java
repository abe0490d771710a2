/*
 * Observer that fills the tariff detail screen each time a TariffItem is published: it sets the
 * title, description and price text, and wires up the toolbar back action and the choose-and-pay
 * button.
 */
package tariff.detail.ui;

import com.ralrimex.etg.ua.data.model.personal.account.TariffItem;
import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailFragment;

import androidx.lifecycle.Observer;

import app.binding.ToolbarDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TariffItemObserver implements Observer<TariffItem> {

    public final TariffDetailFragment fragment;

    public TariffItemObserver(TariffDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(TariffItem tariffItem) {
        TariffDetailFragment fragment = this.fragment;
        TariffItem item = tariffItem;
        TariffDetailFragment.Companion companion = TariffDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ToolbarDetailBinding binding = fragment.getBinding();
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(fragment));
        // The item must be non-null, because its fields are read without a check.
        binding.secondText.setText(item.getTitle());
        binding.firstText.setText(item.getDescription());
        // A hryvnia sign is appended to the price, so a price of 150 is shown as "150 ₴".
        binding.thirdText.setText(item.getPrice() + " ₴");
        // Both listeners are created again on every emission, replacing the earlier ones.
        binding.btnChooseAndPay.setOnClickListener(new PayClickListener(fragment));
    }
}

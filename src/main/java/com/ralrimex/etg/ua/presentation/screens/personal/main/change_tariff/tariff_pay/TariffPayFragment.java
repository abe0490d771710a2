package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.ralrimex.etg.databinding.FragmentTariffPayBinding;
import com.ralrimex.etg.ua.data.model.personal.account.TariffItem;

import i0.q.u.b;

import w2.r.c.n;
import w2.r.c.u;

/**
 * Binding reads use delegatedProperties[0], so the descriptor for "binding" must stay at index 0
 * of this array.
 */
public final class TariffPayFragment extends TariffPayBaseFragment {
    public static final w2.u.f<Object>[] delegatedProperties;
    public final q0.a.a.d binding = b.v(this, new ViewBinder());
    public final w2.e viewModel;

    static {
        w2.u.f[] properties = new w2.u.f[1];
        n bindingProperty = new n(TariffPayFragment.class, "binding",
                "getBinding()Lcom/ralrimex/etg/databinding/FragmentTariffPayBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void O4(View view, Bundle bundle) {
        FragmentTariffPayBinding binding = (FragmentTariffPayBinding) this.binding.a(this, delegatedProperties[0]);
        // A missing tariff item and an item with a null title both end up as an empty title.
        TariffItem tariffItem = (TariffItem) Y4().getParcelable("arg_tariff_item");
        String fallback = "";
        String title;
        // Without this fallback, concatenating a null title into the subtitle would print the text
        // "null".
        if (tariffItem == null || (title = tariffItem.getTitle()) == null) {
            title = "";
        }
        String argValue = Y4().getString("arg_value");
        // The same null guard as the title: a missing value prints empty rather than "null" in the
        // footer.
        String value = argValue != null ? argValue : fallback;
        binding.toolbar.setNavigationOnClickListener(new TariffPayBackListener(this));
        binding.titleText.setText(Y4().getString("arg_sum"));
        binding.subtitleText.setText(b4(com.ralrimex.etg.ua.R.string.change_tariff_text_to) + " \u00ab" + title + "\u00bb");
        binding.footerText.setText(b4(com.ralrimex.etg.ua.R.string.change_tariff_payment_text_value_m) + " " + value + " \u043c\u00b3");
        binding.button.setOnClickListener(new TariffPayCloseListener(this));
    }

    public TariffPayFragment() {
        super(com.ralrimex.etg.ua.R.layout.fragment_tariff_pay);
        // The store provider is built over this fragment itself, so the owner it passes on is this
        // fragment.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        viewModel = i0.h.b.g.r(this, u.a(TariffPayViewModel.class), new ViewModelStoreProvider(ownerProvider), null);
    }
}

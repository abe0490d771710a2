/*
 * Shows the tariff payment screen. onViewCreated reads the tariff item, sum, value and account
 * number from the fragment arguments, fills the binding's texts, and wires the back, close and two
 * pay buttons. The binding comes from ViewBinder through a delegate read with delegatedProperties.
 * The view model is a lazy scoped to this fragment's own store through FragmentOwnerProvider and
 * ViewModelStoreProvider.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.databinding.FragmentTariffPayBinding;
import com.ralrimex.etg.ua.data.model.personal.account.TariffItem;
import app.tariff.pay.nav.TariffPayBackListener;
import app.tariff.pay.nav.TariffPayBaseFragment;
import app.tariff.pay.nav.TariffPayCloseListener;


import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class TariffPayFragment extends TariffPayBaseFragment {
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, new ViewBinder());
    public final kotlin.Lazy viewModel;

    static {
        // Slot 0 holds the binding property reference that onViewCreated passes to the delegate's
        // getValue.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TariffPayFragment.class, "binding",
                "getBinding()Lcom/ralrimex/etg/databinding/FragmentTariffPayBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle bundle) {
        FragmentTariffPayBinding binding = (FragmentTariffPayBinding) this.binding.getValue(this, delegatedProperties[0]);
        TariffItem tariffItem = (TariffItem) requireArguments().getParcelable("arg_tariff_item");
        String fallback = "";
        String title;
        // A missing tariff item and a tariff without a title both leave the title empty.
        if (tariffItem == null || (title = tariffItem.getTitle()) == null) {
            title = "";
        }
        String argValue = requireArguments().getString("arg_value");
        String value = argValue != null ? argValue : fallback;
        binding.toolbar.setNavigationOnClickListener(new TariffPayBackListener(this));
        binding.titleText.setText(requireArguments().getString("arg_sum"));
        // For a title Basic, the subtitle is the localized prefix, a space, the first escaped
        // character, Basic, then the second escaped character.
        binding.subtitleText.setText(getString(com.ralrimex.etg.ua.R.string.change_tariff_text_to) + " \u00ab" + title + "\u00bb");
        // For an arg_value of 12, the footer reads the localized text, a space, 12, a space and
        // the escaped suffix.
        binding.footerText.setText(getString(com.ralrimex.etg.ua.R.string.change_tariff_payment_text_value_m) + " " + value + " \u043c\u00b3");
        binding.button.setOnClickListener(new TariffPayCloseListener(this));
        // either way of paying opens the account's payment, as the balance screen's pay button does
        View.OnClickListener pay = v -> NavHostFragment.findNavController(this).navigate(com.ralrimex.etg.ua.R.id.personal_pay_graph,
                BundleKt.bundleOf(new Pair<>("arg_account_number", requireArguments().getString("arg_account_number"))));
        binding.btnIpayPaySystem.setOnClickListener(pay);
        binding.btnGooglePay.setOnClickListener(pay);
    }

    public TariffPayFragment() {
        super(com.ralrimex.etg.ua.R.layout.fragment_tariff_pay);
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // The null factory argument leaves creation to the fragment's default factory, and the
        // view model is only made on the first access of the lazy.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TariffPayViewModel.class), new ViewModelStoreProvider(ownerProvider), null);
    }
}

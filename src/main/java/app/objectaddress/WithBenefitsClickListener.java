/*
 * Handles a click on the "with benefits" radio button. It logs an analytics event when the stored
 * choice was not already true, then records true in the parent account and sets both radio buttons
 * by hand so only this one is checked.
 */
package app.objectaddress;

import android.view.View;

import app.binding.BenefitsBinding;
import app.ui.util.AppUtils;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class WithBenefitsClickListener implements View.OnClickListener {
    public final ObjectAddressFragment fragment;
    public final BenefitsBinding $this_with;

    public WithBenefitsClickListener(ObjectAddressFragment objectAddressFragment, BenefitsBinding benefitsBinding) {
        this.fragment = objectAddressFragment;
        this.$this_with = benefitsBinding;
    }

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty<Object>[] delegates = ObjectAddressFragment.bindingDelegates;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.$this_with, "$this_with");
        ObjectAddressViewModel viewModel = this.fragment.getViewModel();
        // isWithBenefits is a nullable Boolean; null means no choice has been made yet.
        Boolean withBenefits = this.fragment.getParentViewModel().account.isWithBenefits();
        // Logged only when the choice actually switches to "with benefits"
        if (withBenefits == null || !withBenefits) {
            // The second argument marks the event as the "with benefits" choice. Repeated clicks
            // while already true do not log again.
            AppUtils.logBenefitsEvent(viewModel.userRepository.getUser().getUserPhoneNumber(), true, viewModel.userRepository.getUser().id);
        }
        // The account is updated before the buttons, so the stored value is current when the
        // buttons change.
        this.fragment.getParentViewModel().account.setWithBenefits(Boolean.TRUE);
        this.$this_with.rbWithBenefits.setChecked(true);
        // The opposite button is unchecked explicitly, keeping the two buttons mutually exclusive.
        this.$this_with.rbWithoutBenefits.setChecked(false);
    }
}

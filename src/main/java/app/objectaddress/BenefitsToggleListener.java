/*
 * Click handler for the "no" benefits choice. It reads the account's nullable benefit flag and
 * logs an analytics event when the flag was true or unset. It then stores FALSE in the
 * registration account and checks the "no" radio button while unchecking "yes".
 */
package app.objectaddress;

import android.view.View;

import app.binding.BenefitsBinding;
import app.ui.util.AppUtils;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;

public final class BenefitsToggleListener implements View.OnClickListener {

    /**
     * Source of both the view model, used for the user data in the log call, and the parent view
     * model, which holds the account.
     */
    public final ObjectAddressFragment fragment;
    /**
     * Holds the two benefit radio buttons, which are set by hand after the account is updated.
     */
    public final BenefitsBinding binding;

    @Override
    public final void onClick(final View v) {
        ObjectAddressViewModel viewModel = fragment.getViewModel();
        Boolean requestPageBenefit = fragment.getParentViewModel().registrationAccount.isWithBenefits();

        // An unset choice is reported as a change as well.
        boolean privilege;
        if (requestPageBenefit != null) {
            privilege = requestPageBenefit;
        } else {
            privilege = true;
        }

        // A repeat click with FALSE already stored logs nothing, since only a move away from true
        // or null is reported.
        if (privilege) {
            String phoneNumber = viewModel.prefManager.getUser().getUserPhoneNumber();
            String clientId = viewModel.prefManager.getUser().id;
            AppUtils.logPhysReqToConPrivilege(phoneNumber, false, clientId);
        }
        fragment.getParentViewModel().registrationAccount.setWithBenefits(Boolean.FALSE);
        binding.rbBenefitsYes.setChecked(false);
        binding.rbBenefitsNo.setChecked(true);
    }

    public BenefitsToggleListener(ObjectAddressFragment fragment, BenefitsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}

/*
 * Logs an analytics event each time the heated volume field loses focus, describing the volume
 * held by the account as a band. It reads the value stored by HeatedVolumeWatcher and takes the
 * phone number and client id from the stored user. It sends these with the band label under
 * PhysReqToConUseHeatingPeriod. Gaining focus logs nothing.
 */
package app.presentation.personal.usage.listeners;

import android.os.Bundle;
import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoViewModel;

import java.util.Objects;

import app.locale.PriceRange;
import app.ui.util.AppUtils;

public final class HeatingPeriodFocusListener implements View.OnFocusChangeListener {
    public final UsageInfoFragment fragment;

    public HeatingPeriodFocusListener(UsageInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        UsageInfoFragment fragment = this.fragment;
        UsageInfoFragment.Companion companion = UsageInfoFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        UsageInfoViewModel viewModel = fragment.getViewModel();
        int currentHeatedVolume = fragment.getParentViewModel().account.getHeatedVolume();
        Objects.requireNonNull(viewModel);
        if (!hasFocus) {
            String phoneNumber = viewModel.prefManager.getUser().getUserPhoneNumber();
            String clientId = viewModel.prefManager.getUser().id;
            Bundle bundle = new Bundle();
            bundle.putString("Phone", phoneNumber);
            // Band choice: 0 gives NULL, 1 to 50 gives LOW, 51 to 100 gives MIDDLE and anything
            // above 100 gives HIGH. For example, 75 fails the LOW test, passes the MIDDLE test and
            // logs MIDDLE's label.
            String value = (currentHeatedVolume == 0 ? PriceRange.NULL : (currentHeatedVolume <= 0 || currentHeatedVolume > 50) ? (currentHeatedVolume <= 50 || currentHeatedVolume > 100) ? PriceRange.HIGH : PriceRange.MIDDLE : PriceRange.LOW).label;
            bundle.putString("Type", value);
            bundle.putString("ClientId", clientId);
            AppUtils.logEvent("PhysReqToConUseHeatingPeriod", bundle);
        }
    }
}

/*
 * Logs an analytics event when the unheated volume field loses focus, banding the value that
 * UnHeatedVolumeWatcher stored on the account. The bundle carries the stored user's phone number
 * and client id plus the band label, and is sent as PhysReqToConUseNotHeatingPeriod. Gaining focus
 * does nothing.
 */
package app.presentation.personal.usage.listeners;

import android.os.Bundle;
import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoViewModel;

import java.util.Objects;

import app.locale.PriceRange;
import app.ui.util.AppUtils;

public final class NotHeatingPeriodFocusListener implements View.OnFocusChangeListener {
    public final UsageInfoFragment fragment;

    public NotHeatingPeriodFocusListener(UsageInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        UsageInfoFragment fragment = this.fragment;
        UsageInfoFragment.Companion companion = UsageInfoFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        UsageInfoViewModel viewModel = fragment.getViewModel();
        int currentUnHeatedVolume = fragment.getParentViewModel().account.getUnHeatedVolume();
        Objects.requireNonNull(viewModel);
        if (!hasFocus) {
            String phoneNumber = viewModel.prefManager.getUser().getUserPhoneNumber();
            String clientId = viewModel.prefManager.getUser().id;
            Bundle bundle = new Bundle();
            bundle.putString("Phone", phoneNumber);
            // Its thresholds are lower than the heated listener's: 0 gives NULL, 1 to 10 gives
            // LOW, 11 to 50 gives MIDDLE and above 50 gives HIGH. So 30 logs MIDDLE here, while
            // the same 30 is LOW for the heating period.
            String value = (currentUnHeatedVolume == 0 ? PriceRange.NULL : (currentUnHeatedVolume <= 0 || currentUnHeatedVolume > 10) ? (currentUnHeatedVolume <= 10 || currentUnHeatedVolume > 50) ? PriceRange.HIGH : PriceRange.MIDDLE : PriceRange.LOW).label;
            bundle.putString("Type", value);
            bundle.putString("ClientId", clientId);
            AppUtils.logEvent("PhysReqToConUseNotHeatingPeriod", bundle);
        }
    }
}

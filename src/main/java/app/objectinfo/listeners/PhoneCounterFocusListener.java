/*
 * Logs the object area as a size band to analytics when the field loses focus, together with the
 * user's phone and id.
 */
package app.objectinfo.listeners;

import android.os.Bundle;
import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoViewModel;

import app.locale.PriceRange;
import app.ui.util.AppUtils;

import java.util.Objects;

public final class PhoneCounterFocusListener implements View.OnFocusChangeListener {
    public final ObjectInfoFragment fragment;

    public PhoneCounterFocusListener(ObjectInfoFragment objectInfoFragment) {
        this.fragment = objectInfoFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ObjectInfoFragment objectInfoFragment = this.fragment;
        ObjectInfoViewModel viewModel = objectInfoFragment.getViewModel();
        // Read from the request, not from the field's text, and read on every focus change, though
        // it is used only when focus is lost.
        int objectSquare = objectInfoFragment.getActivityViewModel().request.getObjectSquare();
        Objects.requireNonNull(viewModel);
        if (!hasFocus) {
            String userPhoneNumber = viewModel.prefManager.getUser().getUserPhoneNumber();
            String clientId = viewModel.prefManager.getUser().id;
            Bundle bundle = new Bundle();
            bundle.putString("Phone", userPhoneNumber);
            // Bands: 0 is NULL, 1 to 50 is LOW, 51 to 100 is MIDDLE, and anything else is HIGH,
            // negatives included. For example, 75 fails the LOW test and passes the MIDDLE test,
            // while -5 falls through to HIGH.
            bundle.putString("Type", (objectSquare == 0 ? PriceRange.NULL : (objectSquare <= 0 || objectSquare > 50) ? (objectSquare <= 50 || objectSquare > 100) ? PriceRange.HIGH : PriceRange.MIDDLE : PriceRange.LOW).label);
            bundle.putString("ClientId", clientId);
            AppUtils.logEvent("PhysReqToConSquare", bundle);
        }
    }
}

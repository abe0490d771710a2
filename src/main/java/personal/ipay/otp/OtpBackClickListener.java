/*
 * Handles the back button of the OTP screen by moving up one level in the navigation graph of the
 * fragment's NavController.
 */
package personal.ipay.otp;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OtpBackClickListener implements View.OnClickListener {
    public final PersonalIPayOtpFragment fragment;

    public OtpBackClickListener(PersonalIPayOtpFragment personalIPayOtpFragment) {
        this.fragment = personalIPayOtpFragment;
    }

    @Override
    public final void onClick(View view) {
        PersonalIPayOtpFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // Throws IllegalStateException if the fragment is not inside a navigation host.
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // The boolean result is ignored, so nothing else happens when there is no screen to go up
        // to.
        controller.navigateUp();
    }
}

/*
 * Reacts to each step change in the registration flow. It hides the keyboard and the progress
 * overlay, scrolls the form back to the top, and sets the step progress bar according to the new
 * destination.
 */
package app.personal.registration.glue;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationFragment;

import app.ui.util.AppUtils;

public final class RegistrationNavListener implements NavController.OnDestinationChangedListener {
    public final PersonalApplicationRegistrationFragment fragment;

    public RegistrationNavListener(PersonalApplicationRegistrationFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        AppUtils.hideKeyboard(this.fragment);
        this.fragment.hideProgress();
        this.fragment.getBinding().scrollView.scrollTo(0, 0);
        ProgressBar progressBar = this.fragment.getBinding().progressBar;
        // Progress shown for each registration step
        int progress;
        // The values rise with the step order: personal info 10, passport 20, document photo 30,
        // object info 50, address 70, usage 90. For instance, registrationObjectInfo sets 50.
        // These case labels compile only while the ids are constant fields.
        switch (destination.getId()) {
            case R.id.registrationDocumentPhoto:
                progress = 30;
                break;
            case R.id.registrationObjectAddress:
                progress = 70;
                break;
            case R.id.registrationObjectInfo:
                progress = 50;
                break;
            case R.id.registrationPassportInfo:
                progress = 20;
                break;
            case R.id.registrationPersonalInfo:
                progress = 10;
                break;
            case R.id.registrationUsageInfo:
                progress = 90;
                break;
            default:
                // Any destination that is not listed fills the bar to 100.
                progress = 100;
                break;
        }
        progressBar.setProgress(progress);
    }
}

/*
 * Click handler that closes the phone confirmation dialog by navigating up from it. It works the
 * same way as BackClickListener and looks up the NavController from the dialog when the click
 * happens.
 */
package app.presentation.confirmphone;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneDialog;

public final class CloseClickListener implements View.OnClickListener {
    public final RegistrationConfirmPhoneDialog dialog;

    public CloseClickListener(RegistrationConfirmPhoneDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        RegistrationConfirmPhoneDialog dialog = this.dialog;
        NavController navController = NavHostFragment.findNavController(dialog);
        navController.navigateUp();
    }
}

/*
 * Click handler that moves the navigation back stack up one level from the confirmation dialog. It
 * keeps the dialog reference so that the NavController is looked up when the click happens, not
 * when the listener is built.
 */
package app.presentation.confirmphone;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneDialog;

public final class BackClickListener implements View.OnClickListener {
    public final RegistrationConfirmPhoneDialog dialog;

    public BackClickListener(RegistrationConfirmPhoneDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        RegistrationConfirmPhoneDialog dialog = this.dialog;
        NavController navController = NavHostFragment.findNavController(dialog);
        navController.navigateUp();
    }
}

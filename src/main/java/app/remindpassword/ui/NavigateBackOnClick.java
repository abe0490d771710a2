/*
 * Closes the remind-password dialog on click by navigating up in the navigation graph that hosts
 * it.
 */
package app.remindpassword.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordDialog;

public final class NavigateBackOnClick implements View.OnClickListener {
    public final RemindPasswordDialog dialog;

    public NavigateBackOnClick(RemindPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RemindPasswordDialog dialog = this.dialog;
        // findNavController throws IllegalStateException when the dialog is not inside a
        // NavHostFragment, so this works only for a dialog opened through navigation.
        NavController navController = NavHostFragment.findNavController(dialog);
        navController.navigateUp();
    }
}

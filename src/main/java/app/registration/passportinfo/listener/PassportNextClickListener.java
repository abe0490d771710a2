/*
 * Moves from the passport info screen to the document photo screen when clicked, using the
 * navigation controller found from the fragment.
 */
package app.registration.passportinfo.listener;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.passport_info.PassportInfoFragment;

public final class PassportNextClickListener implements View.OnClickListener {
    public final PassportInfoFragment fragment;

    public PassportNextClickListener(PassportInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PassportInfoFragment fragment = this.fragment;
        // findNavController throws IllegalStateException if no NavController is found for the
        // fragment.
        NavController navController = NavHostFragment.findNavController(fragment);
        int action_registrationPassportInfo_to_registrationDocumentPhoto =
                R.id.action_registrationPassportInfo_to_registrationDocumentPhoto;
        // Passes no argument bundle. Navigation throws IllegalArgumentException if the current
        // destination cannot perform this action.
        navController.navigate(action_registrationPassportInfo_to_registrationDocumentPhoto,
                null);
    }
}

/*
 * Opens the remind-password dialog, prefilling it with the username the view model currently
 * holds.
 */
package app.auth.personal.login.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordDialog;

public final class RemindPasswordClickListener implements View.OnClickListener {

    public final PersonalLoginFragment fragment;

    public RemindPasswordClickListener(final PersonalLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final PersonalLoginFragment fragment = this.fragment;
        // The username is passed as typed, without the normalization used in login validation. The
        // two other arguments are empty strings.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_personalLoginFragment_to_remindPasswordDialog, RemindPasswordDialog.Companion.createArguments(fragment.getViewModel().username, "", ""));
    }
}

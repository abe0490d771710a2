/*
 * Click handler that takes the user from the remind-password success dialog to the personal area.
 */
package app.ui.personal.remindsuccess;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.sucess.RemindPasswordSuccessDialog;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;

public final class OpenPersonalMainListener implements View.OnClickListener {
    public final RemindPasswordSuccessDialog dialog;

    public OpenPersonalMainListener(RemindPasswordSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Opens the personal area as a fresh task and closes the current activity.
        Context context = dialog.requireContext();
        Intent intent = PersonalMainActivity.newIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        dialog.startActivity(intent);
        // Finishing after startActivity closes the hosting activity once the new one has been
        // requested.
        dialog.requireActivity().finish();
    }
}

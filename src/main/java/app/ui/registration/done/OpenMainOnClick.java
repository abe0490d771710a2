/*
 * Click handler on the registration-done screen that opens the main personal activity and closes
 * the current one.
 */
package app.ui.registration.done;

import android.content.Context;
import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.done.DoneRegistrationFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;

public final class OpenMainOnClick implements View.OnClickListener {
    public final DoneRegistrationFragment fragment;

    public OpenMainOnClick(DoneRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DoneRegistrationFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        fragment.startActivity(PersonalMainActivity.createIntent(context));
        // Finishing the hosting activity after starting the main one removes it from the back
        // stack, so Back does not return to the registration flow.
        fragment.requireActivity().finish();
    }
}

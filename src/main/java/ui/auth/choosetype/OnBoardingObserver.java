/*
 * On an unhandled event, starts OnBoardingActivity through the fragment's result launcher. The
 * activity's result therefore goes to whichever callback was registered with that launcher, not
 * back to this observer.
 */
package ui.auth.choosetype;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.onboarding.OnBoardingActivity;

import app.ui.dialog.base.Event;

public final class OnBoardingObserver implements Observer<Event<Object>> {
    public final ChooseTypeFragment fragment;

    public OnBoardingObserver(ChooseTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Event<Object> event) {
        if (event.getContentIfNotHandled() != null) {
            ActivityResultLauncher<Intent> resultLauncher = fragment.resultLauncher;
            Context context = fragment.requireContext();
            // The null argument is the launch options, so the activity starts with default
            // options.
            resultLauncher.launch(new Intent(context, OnBoardingActivity.class), null);
        }
    }
}

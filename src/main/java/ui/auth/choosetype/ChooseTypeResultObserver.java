/*
 * Handles the result of an activity started through the fragment's result launcher. It moves to
 * personal login only when that activity reports RESULT_OK.
 */
package ui.auth.choosetype;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeFragment;

public final class ChooseTypeResultObserver implements ActivityResultCallback<ActivityResult> {
    public final ChooseTypeFragment fragment;

    public ChooseTypeResultObserver(ChooseTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Any other result code, including RESULT_CANCELED, leaves the fragment on its current
        // screen.
        if (Activity.RESULT_OK == result.getResultCode()) {
            fragment.navigateToPersonalLogin();
        }
    }
}

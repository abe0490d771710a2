/*
 * Observes the profile update result and drives the edit screen. Loading shows the progress view.
 * Success hides it, hands the updated user back to the parent as a fragment result, stores the
 * view model's language in a static field of the application class, dismisses the keyboard and
 * navigates up. An error hides progress and shows a message chosen by error type.
 */
package personal.profile.edit.wiring;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.dialog.base.Result;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.EtgApp;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditFragment;

import kotlin.Pair;

public final class UpdateStateObserver implements Observer<Result> {
    public final PersonalProfileEditFragment $fragment;

    public UpdateStateObserver(PersonalProfileEditFragment $receiver) {
        this.$fragment = $receiver;
    }

    @Override
    public final void onChanged(Result it) {
        // Any other Result subtype, or null, changes nothing.
        if (it instanceof Result.LoadStateLoading) {
            this.$fragment.getBinding().progress.root.setVisibility(View.VISIBLE);
        }
        else if (it instanceof Result.LoadStateSuccess) {
            View view = this.$fragment.getBinding().progress.root;
            view.setVisibility(View.GONE);
            PersonalProfileEditFragment fragment = this.$fragment;
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            Pair[] results = new Pair[1];
            Object user = ((Result.LoadStateSuccess) it).data;
            // The bundle key and the request key below must match what the listening fragment
            // reads, or the user is never delivered.
            results[0] = new Pair<>("arg_personal_user", user);
            fragmentManager.setFragmentResult("key_personal_user_update", BundleKt.bundleOf(results));
            EtgApp.sharedInstance = this.$fragment.getViewModel().language;
            this.$fragment.dismissKeyboard();
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigateUp();
        }
        else if (it instanceof Result.ErrorState) {
            View progressView = this.$fragment.getBinding().progress.root;
            progressView.setVisibility(View.GONE);
            Result.ErrorState error = (Result.ErrorState) it;
            // Pick the message shown for the error type; unknown types show nothing
            int errorType = error.type.ordinal();
            String message;
            if (errorType != 0) {
                if (errorType != 1) {
                    if (errorType != 2) {
                        return;
                    }
                    message = this.$fragment.getString(R.string.global_title_something_went_wrong);
                }
                else {
                    message = this.$fragment.getString(R.string.global_title_no_connection);
                }
            }
            else {
                message = error.message;
            }
            this.$fragment.showError(message);
        }
    }
}

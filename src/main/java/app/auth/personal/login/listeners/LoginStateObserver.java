/*
 * Renders loginResult states on the login screen. Loading shows the progress overlay. An error
 * hides it and shows a message. Success hides it, opens PersonalMainActivity, and finishes the
 * current activity so the login screen leaves the back stack. Other Result types are ignored.
 */
package app.auth.personal.login.listeners;

import android.content.Context;
import android.view.View;

import app.ui.dialog.base.ErrorDialogFragment;
import app.ui.dialog.base.Result;
import app.ui.util.AppUtils;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;

import androidx.lifecycle.Observer;

public final class LoginStateObserver implements Observer {

    public final PersonalLoginFragment fragment;

    public LoginStateObserver(final PersonalLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        PersonalLoginFragment personalLoginFragment = this.fragment;
        Result result = (Result) o;
        if (result instanceof Result.LoadStateLoading) {
            AppUtils.hideKeyboard(personalLoginFragment);
            View view = personalLoginFragment.getBinding().progress.root;
            view.setVisibility(View.VISIBLE);
        } else if (result instanceof Result.ErrorState) {
            View view = personalLoginFragment.getBinding().progress.root;
            view.setVisibility(View.GONE);
            Result.ErrorState errorState = (Result.ErrorState) result;
            // The message depends on the error kind's ordinal. Ordinal 0 shows errorString as
            // sent, 1 shows the no-connection text, and 2 shows the generic something-went-wrong
            // text. Any other ordinal shows nothing, although the overlay is already hidden.
            int ordinal = errorState.errorType.ordinal();
            String message;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    personalLoginFragment.showMessage(R.string.global_title_no_connection);
                    return;
                }
                if (ordinal != 2) {
                    return;
                }
                message = personalLoginFragment.getString(R.string.global_title_something_went_wrong);
            } else {
                message = errorState.errorString;
            }
            personalLoginFragment.showMessage(message);
        } else if (result instanceof Result.LoadStateSuccess) {
            View view = personalLoginFragment.getBinding().progress.root;
            view.setVisibility(View.GONE);
            // requireContext throws if the fragment is detached when the success state arrives.
            Context context = personalLoginFragment.requireContext();
            personalLoginFragment.startActivity(PersonalMainActivity.createIntent(context));
            personalLoginFragment.requireActivity().finish();
        }
    }
}

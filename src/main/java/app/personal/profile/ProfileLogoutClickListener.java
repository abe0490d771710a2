/*
 * Logout click handler: it starts the view model's logout use case asynchronously.
 * ProfileLogoutAction handles success and ProfileLogoutErrorConsumer handles errors, and both
 * clear the session and post logoutEvent.
 */
package app.personal.profile;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileViewModel;

import io.reactivex.disposables.Disposable;

public final class ProfileLogoutClickListener implements View.OnClickListener {

    public final PersonalProfileFragment fragment;

    public ProfileLogoutClickListener(PersonalProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        PersonalProfileViewModel viewModel = fragment.getViewModel();
        Disposable disposable = viewModel.logoutCase.async()
                .subscribe(new ProfileLogoutAction(viewModel), new ProfileLogoutErrorConsumer(viewModel));
        // The Disposable is handed to the view model, which keeps the subscription reachable for
        // later disposal.
        viewModel.addDisposable(disposable);
    }
}

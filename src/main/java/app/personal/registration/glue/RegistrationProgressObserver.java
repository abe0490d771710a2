/*
 * Mirrors a Result LiveData onto the registration fragment's progress overlay. The overlay is
 * shown while loading and hidden once a success or an error arrives.
 */
package app.personal.registration.glue;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationFragment;

import app.ui.dialog.base.Result;

public final class RegistrationProgressObserver implements Observer {
    public final PersonalApplicationRegistrationFragment fragment;

    public RegistrationProgressObserver(PersonalApplicationRegistrationFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        // A null value fails every instanceof test and leaves the overlay unchanged, as does any
        // other Result kind.
        if (result instanceof Result.Loading) {
            View root = this.fragment.getBinding().progress.getRoot();
            root.setVisibility(View.VISIBLE);
        } else if (result instanceof Result.Success || result instanceof Result.ErrorState) {
            this.fragment.hideProgress();
        }
    }
}

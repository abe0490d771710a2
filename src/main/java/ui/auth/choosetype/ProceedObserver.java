/*
 * Moves the fragment to personal login when an event that has not yet been handled arrives.
 * Because getContentIfNotHandled consumes the event, a redelivered event does not navigate a
 * second time.
 */
package ui.auth.choosetype;

import androidx.lifecycle.Observer;

import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeFragment;

import app.ui.dialog.base.Event;

public final class ProceedObserver implements Observer<Event<Object>> {
    public final ChooseTypeFragment fragment;

    public ProceedObserver(ChooseTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Event<Object> event) {
        if (event.getContentIfNotHandled() != null) {
            fragment.navigateToPersonalLogin();
        }
    }
}

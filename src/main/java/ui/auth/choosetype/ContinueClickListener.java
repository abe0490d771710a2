/*
 * Stores the chosen account type and posts one of three one-shot events on the view model for the
 * fragment's observers to act on. Which event is posted depends on the type and, for ordinal 0, on
 * how many times onboarding has been viewed.
 */
package ui.auth.choosetype;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeViewModel;

import app.ui.dialog.base.Event;

import androidx.lifecycle.MutableLiveData;

public final class ContinueClickListener implements View.OnClickListener {
    public final ChooseTypeFragment fragment;

    public ContinueClickListener(ChooseTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChooseTypeViewModel model = fragment.getViewModel();
        // The type is stored before branching, so it is saved even when no event is posted.
        model.storage.setAccountType(model.userType);
        int ordinal = model.userType.ordinal();
        MutableLiveData<Event<Object>> target;
        Event<Object> event;
        // Ordinal 1 posts companyEvent. Ordinal 0 takes one of the two private paths. Any other
        // ordinal returns without posting anything.
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            target = model.companyEvent;
            event = new Event<>(new Object());
        } else if (model.storage.getOnboardingViewCount() >= 3) {
            target = model.privateEvent;
            event = new Event<>(new Object());
        } else {
            target = model.privateOnBoardingEvent;
            event = new Event<>(new Object());
        }
        // Each path wraps a new Event, so observers see fresh unhandled content. setValue must run
        // on the main thread, which holds here because this is a click handler.
        target.setValue(event);
    }
}

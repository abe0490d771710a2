/*
 * Handles a click on the account action control. It reads the current account from the fragment's
 * view model and, when one is loaded, wraps it in an Event and passes it to the view model's
 * accountAction holder.
 */
package accountview.listeners;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewViewModel;
import app.ui.dialog.base.Event;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AccountActionClickListener implements View.OnClickListener {

    public final PersonalAccountViewFragment fragment;

    public AccountActionClickListener(PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;

        PersonalAccountViewFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PersonalAccountViewViewModel viewModel = fragment.getViewModel();
        // With no account loaded the click does nothing, so an Event with a null payload is never
        // created here.
        if (viewModel.account != null) {
            viewModel.accountAction.j(new Event<>(viewModel.account));
        }
    }
}

/*
 * Handles a click on the account itself. When the fragment's view model holds an account, that
 * account is wrapped in an Event and handed to accountEvent, a different field from the
 * accountAction holder fed by the action button.
 */
package accountview.listeners;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewViewModel;
import app.ui.dialog.base.Event;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AccountClickListener implements View.OnClickListener {
    public final PersonalAccountViewFragment fragment;

    public AccountClickListener(PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;

        PersonalAccountViewFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        PersonalAccountViewViewModel viewModel = fragment.getViewModel();
        // A null account skips the call, so the click is ignored until account data is present in
        // the view model.
        if (viewModel.account != null) {
            viewModel.accountEvent.j(new Event<>(viewModel.account));
        }
    }
}

/*
 * Handles a click on the account number by wrapping the current account's number string in an
 * Event and passing it to the view model's messageEvent holder.
 */
package accountview.listeners;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewViewModel;
import app.ui.dialog.base.Event;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AccountNumberClickListener implements View.OnClickListener {

    public final PersonalAccountViewFragment fragment;

    public AccountNumberClickListener(final PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        String accountNumber;

        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;
        PersonalAccountViewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        PersonalAccountViewViewModel viewModel = fragment.getViewModel();
        // Both the account and its number must be non-null. The assignment inside the condition
        // reads the number once and keeps it for the Event, and either null makes the click a
        // no-op.
        if (!(viewModel.account == null || (accountNumber = viewModel.account.getAccountNumber()) == null)) {
            viewModel.messageEvent.j(new Event<>(accountNumber));
        }
    }
}

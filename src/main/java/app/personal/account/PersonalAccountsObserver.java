/*
 * RxJava consumer that routes each received list of accounts to one of two view-model LiveData
 * streams, depending on the current selection.
 */
package app.personal.account;

import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainViewModel;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter.AccountsDH;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.ui.dialog.base.Event;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalAccountsObserver implements Consumer {
    public final PersonalMainViewModel viewModel;

    public PersonalAccountsObserver(PersonalMainViewModel personalMainViewModel) {
        this.viewModel = personalMainViewModel;
    }

    @Override
    public final void accept(Object o) {
        MutableLiveData<Event<List<AccountsDH>>> target;
        Event event;
        PersonalMainViewModel personalMainViewModel = this.viewModel;
        List accounts = (List) o;
        Intrinsics.checkNotNullParameter(personalMainViewModel, "this$0");
        AccountsDH selected = personalMainViewModel.selectedAccount;
        // With no selected account the list goes to accounts; with a selection missing from the
        // new list it goes to selectAccounts; if the selected account is still in the list,
        // nothing is posted.
        if (selected == null) {
            target = personalMainViewModel.accounts;
            event = new Event(accounts);
        } else if (!accounts.contains(selected)) {
            target = personalMainViewModel.selectAccounts;
            event = new Event(accounts);
        } else {
            return;
        }
        target.setValue(event);
    }
}

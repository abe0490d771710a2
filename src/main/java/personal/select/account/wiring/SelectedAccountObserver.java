/*
 * Receives the loaded account items and publishes them as a success Result. It then restores the
 * previously chosen account by matching account numbers against the one saved in prefManager. The
 * list is posted before the selection Event, so observers see the items first.
 */
package personal.select.account.wiring;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import com.ralrimex.etg.ua.data.model.personal.Account;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountViewModel;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter.AccountsDH;

import java.util.Iterator;
import java.util.List;

public final class SelectedAccountObserver implements io.reactivex.functions.Consumer {
    public final SelectAccountViewModel viewModel;

    public SelectedAccountObserver(SelectAccountViewModel selectAccountViewModel) {
        this.viewModel = selectAccountViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object list) {
        SelectAccountViewModel selectAccountViewModel = this.viewModel;
        List list2 = (List) list;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectAccountViewModel, "this$0");
        selectAccountViewModel.accounts.setValue(new Result.LoadStateSuccess(list2));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list2, "accountsDHS");
        Iterator it = list2.iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Account account = ((AccountsDH) next).account;
            // The first item whose account number equals the saved one wins; areEqual tolerates
            // nulls, so an item without an account compares as a null number.
            if (kotlin.jvm.internal.Intrinsics.areEqual(account != null ? account.getAccountNumber() : null, selectAccountViewModel.prefManager.getSelectedAccount())) {
                obj = next;
                break;
            }
        }
        AccountsDH accountsDH = (AccountsDH) obj;
        String personalSelectedAccount = selectAccountViewModel.prefManager.getSelectedAccount();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(personalSelectedAccount, "prefManager.personalSelectedAccount");
        // Selection fires only when the saved number is non-empty and matched an item; a null
        // saved number makes the preceding check throw instead.
        if ((personalSelectedAccount.length() > 0) && accountsDH != null) {
            selectAccountViewModel.selectedAccount.setValue(new Event<>(accountsDH));
        }
    }
}

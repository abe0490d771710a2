/*
 * Stateless function that wraps each Account into an AccountsDH list item; the one shared INSTANCE
 * serves every call.
 */
package personal.select.account.wiring;

import com.ralrimex.etg.ua.data.model.personal.Account;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter.AccountsDH;

public final class AccountToItemMapper implements io.reactivex.functions.Function {
    public static final AccountToItemMapper INSTANCE = new AccountToItemMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Account account = (Account) obj;
        // A null account fails here instead of producing an item with no account.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "it");
        return new AccountsDH(account, null, 2);
    }
}

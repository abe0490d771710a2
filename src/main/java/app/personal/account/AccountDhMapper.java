/*
 * RxJava function that wraps each Account in an AccountsDH, passing null and 2 as the remaining
 * constructor arguments; a null account fails the checkNotNullParameter call.
 */
package app.personal.account;

import com.ralrimex.etg.ua.data.model.personal.Account;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter.AccountsDH;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDhMapper implements io.reactivex.functions.Function {
    public static final AccountDhMapper instance = new AccountDhMapper();

    @Override
    public final Object apply(Object o) {
        Account account = (Account) o;
        Intrinsics.checkNotNullParameter(account, "it");
        return new AccountsDH(account, null, 2);
    }
}

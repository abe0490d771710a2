package app.personal.account;

import com.ralrimex.etg.ua.data.model.personal.Account;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter.AccountsDH;

import w2.r.c.j;

/**
 * Stateless mapper, shared through one instance, that turns each emitted Account into an
 * AccountsDH list item.
 */
public final class AccountDhMapper implements i2.b.y.e {
    public static final AccountDhMapper instance = new AccountDhMapper();

    @Override
    public final Object apply(Object o) {
        Account account = (Account) o;
        j.e(account, "it");
        return new AccountsDH(account, null, 2);
    }
}

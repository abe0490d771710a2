package app.personal.account;

import i2.b.z.e.d.l;

import java.util.List;

import w2.r.c.j;

/**
 * Passes the list on as a whole, wrapped in l. A null list fails the j.e check.
 */
public final class AccountListMapper implements i2.b.y.e {
    public static final AccountListMapper instance = new AccountListMapper();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        j.e(list, "it");
        return new l<>(list);
    }
}

package app.account.balance.chart;

import i2.b.z.e.d.l;

import java.util.List;

import w2.r.c.j;

/**
 * A null list fails the j.e check before w2.n.g.u runs.
 */
public final class ChartListMapper implements i2.b.y.e {
    public static final ChartListMapper instance = new ChartListMapper();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        j.e(list, "it");
        List items = w2.n.g.u(list);
        return new l<>(items);
    }
}

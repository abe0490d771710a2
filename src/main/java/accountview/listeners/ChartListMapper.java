package accountview.listeners;

import java.util.List;

public final class ChartListMapper implements i2.b.y.e {
    public static final ChartListMapper INSTANCE = new ChartListMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        w2.r.c.j.e(list, "it");
        List items = w2.n.g.u(list);
        return new i2.b.z.e.d.l<>(items);
    }
}

package personal.select.account.wiring;

import i2.b.z.e.d.l;

import java.util.List;

public final class ListToSingleMapper implements i2.b.y.e {
    /**
     * Stateless, so the one shared INSTANCE serves every call.
     */
    public static final ListToSingleMapper INSTANCE = new ListToSingleMapper();

    @Override // i2.b.y.e
    public final Object apply(Object obj) {
        List list = (List) obj;
        w2.r.c.j.e(list, "it");
        return new l<>(list);
    }
}

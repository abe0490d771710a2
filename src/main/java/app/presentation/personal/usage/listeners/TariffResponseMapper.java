package app.presentation.personal.usage.listeners;

import com.ralrimex.etg.ua.data.model.personal.TariffResponse;

/**
 * Stateless, so one shared INSTANCE serves. It hands the response's data to i2.b.j.i.
 */
public final class TariffResponseMapper implements i2.b.y.e {
    public static final TariffResponseMapper INSTANCE = new TariffResponseMapper();

    @Override
    public final Object apply(Object obj) {
        TariffResponse it = (TariffResponse) obj;
        w2.r.c.j.e(it, "it");
        return i2.b.j.i(it.getData());
    }
}

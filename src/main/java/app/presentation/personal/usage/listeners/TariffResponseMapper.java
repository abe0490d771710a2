package app.presentation.personal.usage.listeners;

import com.ralrimex.etg.ua.data.model.personal.TariffResponse;

/**
 * Stateless, so one shared INSTANCE serves. It hands the response's data to Observable.fromIterable.
 */
public final class TariffResponseMapper implements io.reactivex.functions.Function {
    public static final TariffResponseMapper INSTANCE = new TariffResponseMapper();

    @Override
    public final Object apply(Object obj) {
        TariffResponse it = (TariffResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return io.reactivex.Observable.fromIterable(it.getData());
    }
}

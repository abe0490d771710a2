package app.core.client.mobile.presentation.screens.business.archive.acts;

import com.ralrimex.etg.ua.data.model.home.BillResponse;

/**
 * Stateless, so one shared INSTANCE is enough. It unwraps a BillResponse to its documents and
 * passes them to Observable.fromIterable.
 */
public final class ActsBillMapper implements io.reactivex.functions.Function {
    public static final ActsBillMapper INSTANCE = new ActsBillMapper();

    @Override
    public final Object apply(Object response) {
        return io.reactivex.Observable.fromIterable(((BillResponse) response).documents);
    }
}

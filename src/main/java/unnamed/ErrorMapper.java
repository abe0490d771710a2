package unnamed;

import io.reactivex.functions.Function;

/**
 * A failed call's error as the SDK's PaymentException where the gateway sent one (RxCallAdapter.mapError).
 */
public final class ErrorMapper implements Function<Throwable, io.reactivex.CompletableSource> {
    public final RxErrorCallAdapterFactory.RxCallAdapter adapter;

    public ErrorMapper(RxErrorCallAdapterFactory.RxCallAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public io.reactivex.CompletableSource apply(Throwable throwable) {
        return io.reactivex.Completable.error(adapter.mapError(throwable));
    }
}

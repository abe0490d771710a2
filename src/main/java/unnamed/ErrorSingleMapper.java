package unnamed;

import io.reactivex.functions.Function;

/**
 * A failed call's error as the SDK's PaymentException where the gateway sent one (RxCallAdapter.mapError).
 */
public final class ErrorSingleMapper implements Function<Throwable, io.reactivex.Single> {
    public final RxErrorCallAdapterFactory.RxCallAdapter adapter;

    public ErrorSingleMapper(RxErrorCallAdapterFactory.RxCallAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public io.reactivex.Single apply(Throwable throwable) {
        return io.reactivex.Single.error(adapter.mapError(throwable));
    }
}

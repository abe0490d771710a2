package unnamed;

import io.reactivex.functions.Function;

/**
 * A failed call's error as the SDK's PaymentException where the gateway sent one (RxCallAdapter.mapError).
 */
public final class ErrorFlowableMapper implements Function<Throwable, io.reactivex.Observable> {
    public final RxErrorCallAdapterFactory.RxCallAdapter adapter;

    public ErrorFlowableMapper(RxErrorCallAdapterFactory.RxCallAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public io.reactivex.Observable apply(Throwable throwable) {
        return io.reactivex.Observable.error(adapter.mapError(throwable));
    }
}

/*
 * Error callback for the bill document request in BillPresenter. Messages from an Error value go
 * straight to the view's showError. Most other cases pass this handler and the failure to the
 * matching ErrorHandlers method.
 */
package app.core.client.mobile.presentation.screens.business.bill.overview;

import com.ralrimex.etg.ua.data.network.exception.Error;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;

public class BillErrorHandler implements ErrorView {

    public final BillPresenter presenter;

    public BillErrorHandler(BillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Error error) {
        // Shows the Error's message text as is.
        presenter.view.showError(error.getMessage());
    }

    @Override
    public void showTimeout() {

    }

    @Override
    public void showGenericError() {

    }

    @Override
    public void showNetworkError(RetrofitException retrofitException) {
        ErrorHandlers.handleHttpError(this, retrofitException);

    }

    @Override
    public void showServerError(RetrofitException retrofitException) {
        ErrorHandlers.onRetrofitError(this, retrofitException);
    }

    @Override
    public void showError(Throwable throwable) {
        ErrorHandlers.handleError(this, throwable);
    }

    @Override
    public void logError(Throwable throwable) {
        ErrorHandlers.onSingleError(this, throwable);
    }

    /**
     * As the RxJava error consumer, each failure arrives here first and is passed to
     * ErrorHandlers.reportError together with this handler.
     */
    @Override
    public void accept(Object o) throws Exception {
        ErrorHandlers.reportError(this, o);
    }

    @Override
    public void showAccessDenied() {
        ErrorHandlers.onStart(this);
    }

    @Override
    public void onUpgradeRequired() {
        ErrorHandlers.onFinish(this);
    }
}

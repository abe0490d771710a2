/*
 * Error sink for address loads that turns failures into ErrorState events on addressesState. It is
 * passed as the error callback to subscribe, which calls accept. The routing methods accept,
 * handleError, handleHttpError, handleNetworkError, showServerError and showConnectionError each
 * forward this object to the same-named ErrorHandlers method. The show methods defined here then
 * publish the state.
 */
package app.objectaddress;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel;
import app.common.errors.ErrorView;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result.ErrorKind;
import app.ui.dialog.base.Result.ErrorState;

public final class ViewModelErrorCallback implements ErrorView {

    public final ObjectAddressViewModel viewModel;

    @Override
    public void showError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        // A server error carries its message with a null kind and the value 2; timeouts and
        // generic errors carry no message, a kind and the value 1.
        String message = error.getMessage();
        viewModel.addressesState.setValue(new Event<>(
                new ErrorState(message, null, 2)));
    }

    @Override
    public void showTimeout() {
        // Timeouts are published with ErrorKind.NETWORK.
        viewModel.addressesState.setValue(new Event<>(
                new ErrorState(null, ErrorKind.NETWORK, 1)));
    }

    @Override
    public void showGenericError() {
        // Any failure the handlers cannot place is published with ErrorKind.UNEXPECTED.
        viewModel.addressesState.setValue(new Event<>(
                new ErrorState(null, ErrorKind.UNEXPECTED, 1)));
    }

    public ViewModelErrorCallback(ObjectAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void handleError(Throwable e) {
        app.common.errors.ErrorHandlers.handleError(this, e);
    }

    @Override
    public void handleHttpError(RetrofitException e) {
        app.common.errors.ErrorHandlers.handleHttpError(this, e);
    }

    @Override
    public void showServerError() {
        app.common.errors.ErrorHandlers.showServerError(this);
    }

    @Override
    public void handleNetworkError(RetrofitException e) {
        app.common.errors.ErrorHandlers.handleNetworkError(this, e);
    }

    /**
     * Left empty, so this object logs no throwable itself.
     */
    @Override
    public void logThrowable(Throwable e) {}

    @Override
    public void accept(Object o) throws Exception {
        app.common.errors.ErrorHandlers.accept(this, o);
    }

    @Override
    public void showConnectionError() {
        app.common.errors.ErrorHandlers.showConnectionError(this);
    }
}

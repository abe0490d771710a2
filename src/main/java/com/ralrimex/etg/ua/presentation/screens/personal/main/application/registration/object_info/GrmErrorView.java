/*
 * Turns a failed object-info lookup into an error event on one of the two result streams of
 * ObjectInfoViewModel. It picks the stream by counterFlag, the same way the loading state was
 * picked. It serves as the error consumer of the subscription made in loadObjectInfo. The three
 * show methods post an ErrorState directly, while the other ErrorView methods pass this instance
 * to ErrorHandlers, which chooses what to call on it.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info;

import com.ralrimex.etg.ua.data.model.auth.personal.GrmResponse;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import androidx.lifecycle.MutableLiveData;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

public final
class GrmErrorView implements ErrorView {

    /**
     * Fixed at construction and must match the flag given to loadObjectInfo, so the error reaches
     * the stream that showed the loading state.
     */
    public final boolean counterFlag;
    public final ObjectInfoViewModel viewModel;

    public GrmErrorView(boolean counterFlag, ObjectInfoViewModel viewModel) {
        this.counterFlag = counterFlag;
        this.viewModel = viewModel;
    }

    @Override
    public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        MutableLiveData<Event<Result<GrmResponse>>> result = counterFlag ?
                viewModel.grmResultAlt : viewModel.grmResult;
        // setValue has to run on the main thread. The API error carries its own message and no
        // kind, while the timeout and generic cases pass a kind and no message.
        result.setValue(new Event<>(new Result.ErrorState(error.getMessage(), null, 2)));
    }

    @Override
    public void showTimeout() {
        MutableLiveData<Event<Result<GrmResponse>>> data = counterFlag ?
                viewModel.grmResultAlt : viewModel.grmResult;
        data.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1)));
    }

    @Override
    public void showGenericError() {
        MutableLiveData<Event<Result<GrmResponse>>> data = counterFlag ?
                viewModel.grmResultAlt : viewModel.grmResult;
        data.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)));
    }

    @Override
    public void handleThrowable(Throwable e) {
        ErrorHandlers.handleThrowable(this, e);
    }

    @Override
    public void handleHttpError(RetrofitException e) {
        ErrorHandlers.handleHttpError(this, e);
    }

    @Override
    public void showAuthError() {
        ErrorHandlers.showAuthError(this);
    }

    @Override
    public void handleNetworkError(RetrofitException e) {
        ErrorHandlers.handleNetworkError(this, e);
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandlers.onError(this, e);
    }

    @Override
    public void accept(Object o) throws Exception {
        ErrorHandlers.accept(this, o);
    }

    @Override
    public void showServerError() {
        ErrorHandlers.showServerError(this);
    }
}

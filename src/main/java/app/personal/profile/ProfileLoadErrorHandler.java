package app.personal.profile;

import androidx.lifecycle.MutableLiveData;

import com.ralrimex.etg.ua.data.network.exception.Error;

import app.common.errors.ErrorView;
import app.ui.dialog.base.Result;

/**
 * Turns a failed profile load into an ErrorState on the screen's state: the server's message, or
 * the no-connection or unexpected kind.
 */
public final class ProfileLoadErrorHandler implements ErrorView {
    public final MutableLiveData<Result> state;

    public ProfileLoadErrorHandler(MutableLiveData<Result> state) {
        this.state = state;
    }

    @Override
    public void showErrorMessage(Error error) {
        state.setValue(new Result.ErrorState(error.getMessage(), null, 2));
    }

    @Override
    public void showGenericError() {
        state.setValue(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1));
    }

    @Override
    public void showTimeout() {
        state.setValue(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1));
    }
}

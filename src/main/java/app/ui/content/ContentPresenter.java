package app.ui.content;

import com.ralrimex.etg.ua.R;

import app.common.errors.ErrorView;
import app.ui.base.BasePresenter;

/**
 * A presenter that is also the error consumer of its requests (see ErrorView): an API error shows
 * its own text, a lost connection and any other failure show the common messages, and a logged
 * error takes the progress away.
 */
public abstract class ContentPresenter<V extends ContentView> extends BasePresenter<V> implements ErrorView {

    public ContentPresenter(V view) {
        super(view);
    }

    /**
     * The API error's own text. This is the last name of ErrorView's API-error chain, so a
     * presenter that overrides any name of it (showApiError, onError(Error), ...) shows its own.
     */
    @Override
    public void handleError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        view.showError(error.getMessage());
    }

    @Override
    public void showTimeout() {
        view.showErrorRes(R.string.global_title_no_connection);
    }

    @Override
    public void showGenericError() {
        view.showErrorRes(R.string.global_title_something_went_wrong);
    }

    @Override
    public void logError(Throwable error) {
        view.clearState();
    }
}

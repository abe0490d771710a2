package app.common.errors;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import io.reactivex.functions.Consumer;

public interface ErrorView extends Consumer<Object> {
    /**
     * Show generic error.
     */
    default void showGenericError() {
        onUnexpectedError();
    }

    /**
     * Show access denied error.
     */
    default void showAccessDenied() {
    }

    /**
     * Show timeout error.
     */
    default void showTimeout() {
        onNetworkError();
    }

    /**
     * Handle an error that came with an HTTP response.
     *
     * @param error the exception.
     */
    default void onHttpError(RetrofitException error) {
        showNetworkError(error);
    }

    /**
     * Show api error.
     *
     * @param error API error body.
     */
    default void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        showError(error);
    }

    /**
     * Show server error.
     *
     * @param error Server error exception.
     */
    default void showServerError(RetrofitException error) {
    }

    /**
     * Show onUpgradeRequired error.
     */
    default void onUpgradeRequired() {
    }

    /**
     * Show error.
     *
     * @param error the error.
     */
    default void showError(Throwable error) {
        handleError(error);
    }

    /**
     * Log error.
     *
     * @param error Throwable error exception.
     */
    default void logError(Throwable error) {
        onErrorHandled(error);
    }

    /*
     * ErrorHandlers calls the ten methods above (accept, showError, logError, onHttpError,
     * showApiError, showServerError, showTimeout, showGenericError, showAccessDenied,
     * onUpgradeRequired). The screens' error views override them, or one of the names below that
     * stand for them; each default passes on to the next name of its kind, so the override a view
     * has is reached:
     *   API error text:  showApiError -> showError(Error) -> showBackendError -> showErrorMessage ->
     *                    onApiError -> onError(Error) -> onServerError(Error) -> showServerError(Error)
     *                    -> showUnexpectedError(Error) -> handleError(Error)
     *   no connection:   showTimeout -> onNetworkError() -> onNoConnection -> showNetworkError() ->
     *                    onServerError()
     *   anything else:   showGenericError -> onUnexpectedError
     *   HTTP response:   onHttpError -> showNetworkError(RetrofitException) -> handleHttpError
     *   any error:       accept -> showError(Throwable) -> handleError(Throwable)
     *   log:             logError -> onErrorHandled
     * The other names do nothing unless a view overrides them.
     */

    @Override
    default void accept(Object error) throws Exception {
        ErrorHandlers.reportError(this, error);
    }

    default void onNext(Object error) throws Exception {
        ErrorHandlers.reportError(this, error);
    }

    // ---- any error ----

    default void handleError(Throwable error) {
        ErrorHandlers.handleError(this, error);
    }

    default void handleThrowable(Throwable error) {
        ErrorHandlers.handleError(this, error);
    }

    default void onFailure(Throwable error) {
        ErrorHandlers.handleError(this, error);
    }

    // ---- log ----

    default void onErrorHandled(Throwable error) {
    }

    default void onError(Throwable error) {
    }

    default void onSingleError(Throwable error) {
    }

    default void onThrowable(Throwable error) {
    }

    default void showUnexpectedError(Throwable error) {
    }

    default void logThrowable(Throwable error) {
    }

    default void onUnhandledError(Throwable error) {
    }

    // ---- HTTP response ----

    default void showNetworkError(RetrofitException error) {
        handleHttpError(error);
    }

    default void handleHttpError(RetrofitException error) {
        ErrorHandlers.handleHttpError(this, error);
    }

    default void handleHttpException(RetrofitException error) {
        ErrorHandlers.handleHttpError(this, error);
    }

    default void handleRetrofitError(RetrofitException error) {
        ErrorHandlers.handleHttpError(this, error);
    }

    // ---- server error (500) ----

    default void onRetrofitError(RetrofitException error) {
    }

    default void onNetworkError(RetrofitException error) {
    }

    default void handleRetrofitException(RetrofitException error) {
    }

    default void handleNetworkError(RetrofitException error) {
    }

    // ---- API error text ----

    default void showError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        showBackendError(error);
    }

    default void showBackendError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        showErrorMessage(error);
    }

    default void showErrorMessage(com.ralrimex.etg.ua.data.network.exception.Error error) {
        onApiError(error);
    }

    default void onApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        onError(error);
    }

    default void onError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        onServerError(error);
    }

    default void onServerError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        showServerError(error);
    }

    default void showServerError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        showUnexpectedError(error);
    }

    default void showUnexpectedError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        handleError(error);
    }

    default void handleError(com.ralrimex.etg.ua.data.network.exception.Error error) {
    }

    // ---- no connection ----

    default void onNetworkError() {
        onNoConnection();
    }

    default void onNoConnection() {
        showNetworkError();
    }

    default void showNetworkError() {
        onServerError();
    }

    default void onServerError() {
    }

    // ---- anything else ----

    default void onUnexpectedError() {
    }

    // ---- access denied, upgrade required ----

    default void showSessionError() {
    }

    default void onUnauthorized() {
    }

    default void onStart() {
    }

    default void onAuthError() {
    }

    default void showAuthError() {
    }

    default void onSessionError() {
    }

    default void onRequestFailed() {
    }

    default void onFinish() {
    }

    default void onTimeout() {
    }

    default void showServerError() {
    }

    default void showDefaultError() {
    }

    default void showConnectionError() {
    }
}

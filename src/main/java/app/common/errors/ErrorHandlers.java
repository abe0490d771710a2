package app.common.errors;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

public final class ErrorHandlers {
    /**
     * Passes the error on to the view.
     *
     * @param errorView the view that shows the error.
     * @param error     the error, a {@link Throwable}.
     *
     * @throws Exception as declared by the consumer.
     */
    public static void reportError(ErrorView errorView, Object error) throws Exception {
        errorView.showError((Throwable) error);
    }

    /**
     * Logs the error and lets the view react to it by its kind.
     *
     * @param errorView the view that shows the error.
     * @param throwable the error.
     */
    public static void handleError(ErrorView errorView, Throwable throwable) {
        errorView.logError(throwable);
        throwable.printStackTrace();

        if (throwable instanceof RetrofitException) {

            RetrofitException retrofitException = (RetrofitException) throwable;
            int errorKind = retrofitException.getKind();

            switch (errorKind) {
                case 0:

                    errorView.onHttpError(retrofitException);
                    break;

                case 1:

                    errorView.showTimeout();
                    break;

                case 2:
                    errorView.showGenericError();
                    break;

                default:
                    break;
            }
        } else {

            errorView.showGenericError();
        }
    }

    public static void onStart(ErrorView errorView) {
    }

    public static void onSingleError(ErrorView errorView, Throwable error) {
    }

    public static void onRetrofitError(ErrorView errorView, RetrofitException throwable) {
    }

    public static void onComplete(ErrorView errorView) {
    }

    public static void onFinish(ErrorView errorView) {
    }

    /**
     * Lets the view react to an error by the HTTP status code of its response.
     *
     * @param errorView         the view that shows the error.
     * @param retrofitException the error.
     */
    public static void handleHttpError(ErrorView errorView, RetrofitException retrofitException) {

        switch (retrofitException.getResponse().code()) {

            case 400:
            case 401:
            case 404:
            case 422:
            case 450:
                com.ralrimex.etg.ua.data.network.exception.Error error =
                        retrofitException.getErrorBodyAs(com.ralrimex.etg.ua.data.network.exception.Error.class);

                if (error != null) {

                    if (error.returnCode == 601) {
                        errorView.showAccessDenied();
                    } else if (error.returnCode == 426) {
                        errorView.onUpgradeRequired();
                    } else {
                        errorView.showApiError(error);
                    }
                } else {
                    errorView.showGenericError();
                }

                break;

            case 426:

                errorView.onUpgradeRequired();
                break;

            case 500:

                errorView.showServerError(retrofitException);
                errorView.showGenericError();
                break;

            case 504:

                errorView.showTimeout();
                break;

            default:

                errorView.showGenericError();
                break;
        }
    }

    /*
     * The names below are the ones the error views call from their overrides. Each does what the
     * ErrorView method of that name does by default: an override that only calls here behaves as
     * if it were not there.
     */

    public static void accept(ErrorView errorView, Object error) throws Exception {
        reportError(errorView, error);
    }

    public static void showError(ErrorView errorView, Throwable error) {
        errorView.handleError(error);
    }

    public static void handleThrowable(ErrorView errorView, Throwable error) {
        handleError(errorView, error);
    }

    public static void onFailure(ErrorView errorView, Throwable error) {
        handleError(errorView, error);
    }

    public static void logError(ErrorView errorView, Throwable error) {
        errorView.onErrorHandled(error);
    }

    public static void onError(ErrorView errorView, Throwable error) {
    }

    public static void onThrowable(ErrorView errorView, Throwable error) {
    }

    public static void showUnexpectedError(ErrorView errorView, Throwable error) {
    }

    public static void onUnhandledError(ErrorView errorView, Throwable error) {
    }

    public static void onHttpError(ErrorView errorView, RetrofitException error) {
        errorView.showNetworkError(error);
    }

    public static void showNetworkError(ErrorView errorView, RetrofitException error) {
        errorView.handleHttpError(error);
    }

    public static void handleHttpException(ErrorView errorView, RetrofitException error) {
        handleHttpError(errorView, error);
    }

    public static void handleRetrofitError(ErrorView errorView, RetrofitException error) {
        handleHttpError(errorView, error);
    }

    public static void showServerError(ErrorView errorView, RetrofitException error) {
    }

    public static void onNetworkError(ErrorView errorView, RetrofitException error) {
    }

    public static void handleRetrofitException(ErrorView errorView, RetrofitException error) {
    }

    public static void handleNetworkError(ErrorView errorView, RetrofitException error) {
    }

    public static void showTimeout(ErrorView errorView) {
        errorView.onNetworkError();
    }

    public static void onServerError(ErrorView errorView) {
    }

    public static void showAccessDenied(ErrorView errorView) {
    }

    public static void onUpgradeRequired(ErrorView errorView) {
    }

    public static void showSessionError(ErrorView errorView) {
    }

    public static void onUnauthorized(ErrorView errorView) {
    }

    public static void onTimeout(ErrorView errorView) {
    }

    public static void onSessionError(ErrorView errorView) {
    }

    public static void onRequestFailed(ErrorView errorView) {
    }

    public static void onAuthError(ErrorView errorView) {
    }

    public static void showAuthError(ErrorView errorView) {
    }

    public static void showServerError(ErrorView errorView) {
    }

    public static void showDefaultError(ErrorView errorView) {
    }

    public static void showConnectionError(ErrorView errorView) {
    }
}

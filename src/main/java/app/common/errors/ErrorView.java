package app.common.errors;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import io.reactivex.functions.Consumer;

public interface ErrorView extends Consumer<Throwable> {
    /**
     * Show generic error.
     */
    void showGenericError();

    /**
     * Show access denied error.
     */
    void showAccessDenied();

    /**
     * Show timeout error.
     */
    void showTimeout();

    /**
     * Handle an error that came with an HTTP response.
     *
     * @param error the exception.
     */
    void onHttpError(RetrofitException error);

    /**
     * Show api error.
     *
     * @param error API error body.
     */
    void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error);

    /**
     * Show server error.
     *
     * @param error Server error exception.
     */
    void showServerError(RetrofitException error);

    /**
     * Show onUpgradeRequired error.
     */
    void onUpgradeRequired();

    /**
     * Show error.
     *
     * @param error the error.
     */
    void showError(Throwable error);

    /**
     * Log error.
     *
     * @param error Throwable error exception.
     */
    void logError(Throwable error);
}

/*
 * Shared Consumer that discards whatever it receives; used as an error callback, it silences
 * failures.
 */
package app.ui.auth.login;

public final class ErrorIgnoringConsumer implements io.reactivex.functions.Consumer {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    @Override
    public final void accept(Object throwable) {
    }
}

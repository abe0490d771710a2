/*
 * Shared, stateless error consumer that discards whatever error it receives; the push-token upload
 * uses it.
 */
package registration.email;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static final ErrorConsumer instance = new ErrorConsumer();

    @Override
    public final void accept(Object obj) {
        // Errors are ignored.
    }
}

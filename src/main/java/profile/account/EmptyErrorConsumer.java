/*
 * Error consumer that casts its argument to Throwable and does nothing else with it.
 */
package profile.account;

public final class EmptyErrorConsumer implements io.reactivex.functions.Consumer {
    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    @Override
    public final void accept(Object result) {
        Throwable it = (Throwable) result;
    }
}

/*
 * Stateless completion action that does nothing, shared through INSTANCE.
 */
package profile.account;

public final class NoOpAction implements io.reactivex.functions.Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}

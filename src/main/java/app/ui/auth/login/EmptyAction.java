/*
 * Shared no-op Action, passed as the completion callback when nothing follows success.
 */
package app.ui.auth.login;

public final class EmptyAction implements io.reactivex.functions.Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
    }
}

package registration.email;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction instance = new EmptyAction();
    @Override
    public final void run() {
        // Nothing to do on completion.
    }
}

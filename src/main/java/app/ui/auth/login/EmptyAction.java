package app.ui.auth.login;

public final class EmptyAction implements i2.b.y.a {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
    }
}

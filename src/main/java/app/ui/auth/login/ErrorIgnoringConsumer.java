package app.ui.auth.login;

public final class ErrorIgnoringConsumer implements i2.b.y.d {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    @Override
    public final void j(Object throwable) {
    }
}

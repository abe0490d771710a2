package profile.account;

/**
 * Shared error consumer with an empty body, for calls whose failure should have no effect.
 */
public final class EmptyErrorConsumer implements i2.b.y.d {
    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    @Override
    public final void j(Object result) {
        Throwable it = (Throwable) result;
    }
}

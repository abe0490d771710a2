package app.di;

/**
 * Declares no members; it only bundles the two listed interfaces.
 */
public abstract class ScreenComponent
        implements d1.b.a.c.b.d.b, d1.b.b.a {
}

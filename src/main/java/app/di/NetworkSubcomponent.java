package app.di;

/**
 * Declares no members; its whole contract is the interfaces listed.
 */
public abstract class NetworkSubcomponent
        implements
        d1.b.a.b.a,
        d1.b.a.c.c.a.a_2,
        d1.b.a.c.c.b.d,
        d1.b.b.a {
}

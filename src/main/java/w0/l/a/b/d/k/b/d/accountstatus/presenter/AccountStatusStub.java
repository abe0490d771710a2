package w0.l.a.b.d.k.b.d.accountstatus.presenter;

/**
 * Has no members, so it holds no state and defines no behavior.
 */
public class AccountStatusStub {
}

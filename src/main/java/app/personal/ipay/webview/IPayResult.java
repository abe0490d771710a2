/*
 * Fixed set of outcomes that an iPay web view session reports: success or failure for checkout,
 * for adding a new card, and for iPay registration. Each subclass holds a shared instance, and
 * IPayWebViewClient posts those instances wrapped in an Event. Receivers can therefore tell
 * outcomes apart by subclass.
 */
package app.personal.ipay.webview;

public abstract class IPayResult {

    public IPayResult() { }

    public static final class CheckoutSuccess extends IPayResult {
        public static final CheckoutSuccess instance = new CheckoutSuccess();
        public CheckoutSuccess() { super(); }
    }

    public static final class CheckoutFailure extends IPayResult {
        public static final CheckoutFailure instance = new CheckoutFailure();
        public CheckoutFailure() { super(); }
    }

    public static final class NewCardSuccess extends IPayResult {
        public static final NewCardSuccess instance = new NewCardSuccess();
        public NewCardSuccess() { super(); }
    }

    public static final class NewCardFailure extends IPayResult {
        public static final NewCardFailure instance = new NewCardFailure();
        public NewCardFailure() { super(); }
    }

    public static final class RegistrationSuccess extends IPayResult {
        public static final RegistrationSuccess instance = new RegistrationSuccess();
        public RegistrationSuccess() { super(); }
    }

    public static final class RegistrationFailure extends IPayResult {
        public static final RegistrationFailure instance = new RegistrationFailure();
        public RegistrationFailure() { super(); }
    }
}

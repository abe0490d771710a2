/*
 * Throwable carrying an SDK error code, such as 2010, beside its message.
 */
package unnamed;

public class PaymentException extends Throwable {
    public int code;

    public PaymentException(String message, int code) {
        super(message);
        this.code = code;
    }

}

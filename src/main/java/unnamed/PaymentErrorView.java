/*
 * View contract for closing a screen and for showing a message given by its type and description.
 */
package unnamed;

public interface PaymentErrorView {
    void close();

    void showMessage(String type, String description);
}

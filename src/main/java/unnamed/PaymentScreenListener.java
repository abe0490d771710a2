/*
 * Marker interface that extends the raw PaymentScreen type and adds no members.
 */
package unnamed;

public interface PaymentScreenListener extends PaymentScreen {
}

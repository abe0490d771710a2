/*
 * Presenter contract bound to PaymentView, adding nothing to PaymentScreen2.
 */
package unnamed;

public interface BillPresenter extends PaymentScreen2<PaymentView> {

}

/*
 * Restores PAYMENT_DATA and SHOW_RECEIPT_SCREEN from the arguments; a null bundle leaves the
 * previous values, and a false result (no payment data) makes BaseFragment finish the activity.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class PaymentDataPresenter extends BasePresenter implements PaymentScreen2 {
    public Serializable paymentData;

    public boolean showReceipt;

    @Override
    public boolean restoreState(Bundle state) {
        if (state != null) {
            paymentData = state.getSerializable("PAYMENT_DATA");
            showReceipt = state.getBoolean("SHOW_RECEIPT_SCREEN");
        }

        return paymentData != null;
    }
}

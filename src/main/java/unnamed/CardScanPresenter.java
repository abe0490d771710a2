package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Presenter of a screen where the payer types card data: it reads the screen's payment parameters
 * ("PAYMENT_DATA") and checks the card number and CVV as they are typed.
 */
public abstract class CardScanPresenter<V extends ActivityView, P extends java.io.Serializable> extends BasePresenter<V> {
    public P paymentParams;

    @Override
    @SuppressWarnings("unchecked")
    public boolean restoreState(Bundle state) {
        if (state != null) {
            paymentParams = (P) state.getSerializable("PAYMENT_DATA");
        }
        return paymentParams != null;
    }

    public Activity getActivity() {
        return view.getActivity();
    }

    /**
     * No card scanner is built in: the end icon that would start it is never shown
     * (enableCardScan is not called), so this does nothing.
     */
    public void startCardScan() {
    }

    /**
     * 13 to 19 digits passing the Luhn check.
     */
    public boolean isValidCardNumber(String number) {
        return CardUtils.isValidCardNumber(number);
    }

    public boolean isValidCvv(String cvv) {
        return cvv != null && cvv.matches("\\d{3}");
    }
}

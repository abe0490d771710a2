/*
 * Keyboard action handler for the card payment screen. On the Done action it always refreshes the
 * activity, and then clicks pay through the fragment's onClick only when the pay button is
 * enabled; other actions are ignored.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

public final class PaymentEditorActionListener implements TextView.OnEditorActionListener {
    public final CardPaymentFragment3 fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        CardPaymentFragment3 action = this.fragment;
        int NO_FLAGS = CardPaymentFragment3.NO_FLAGS;
        Objects.requireNonNull(action);

        if (id == EditorInfo.IME_ACTION_DONE) {
            action.refreshActivity();
            if (action.payButton.isEnabled()) {
                action.onClick(action.payButton);
            }
        }
        // Returning false leaves the event unconsumed, so the default editor action handling still
        // runs.
        return false;
    }

    public PaymentEditorActionListener(CardPaymentFragment3 cardPaymentFragment) {
        this.fragment = cardPaymentFragment;
    }
}

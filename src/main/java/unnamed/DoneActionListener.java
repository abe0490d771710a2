/*
 * Editor action listener for the token payment details screen. On the done action it refreshes the
 * owner, then clicks the pay button only when it is enabled, which has the same effect as a tap.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Objects;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final TokenPaymentDetailsFragment owner;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent event) {
        TokenPaymentDetailsFragment tokenPaymentDetailsFragment = this.owner;
        int defaultState = TokenPaymentDetailsFragment.DEFAULT_STATE;
        Objects.requireNonNull(tokenPaymentDetailsFragment);
        // 6 is the IME "done" action
        if (i == 6) {
            tokenPaymentDetailsFragment.refreshActivity();
            if (tokenPaymentDetailsFragment.payButton.isEnabled()) {
                tokenPaymentDetailsFragment.payButton.performClick();
            }
        }
        // Returns false even after handling done, so the event is not consumed and the editor's
        // default done handling still runs.
        return false;
    }

    public DoneActionListener(TokenPaymentDetailsFragment tokenPaymentDetailsFragment) {
        this.owner = tokenPaymentDetailsFragment;
    }
}

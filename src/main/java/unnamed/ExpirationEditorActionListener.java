/*
 * Keyboard action handler for the verification code screen. On the Done action, if the confirm
 * button is enabled, it refreshes the activity and then clicks confirm through the fragment's
 * onClick.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

public final class ExpirationEditorActionListener implements TextView.OnEditorActionListener {
    public final VerifyCodeFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        VerifyCodeFragment verify = this.fragment;
        int defaultMode = VerifyCodeFragment.DEFAULT_MODE;
        Objects.requireNonNull(verify);
        if (actionId == EditorInfo.IME_ACTION_DONE && verify.confirmButton.isEnabled()) {
            verify.refreshActivity();
            verify.onClick(verify.confirmButton);
        }
        // Returning false leaves the event unconsumed, so the default Done handling still runs.
        return false;
    }

    public ExpirationEditorActionListener(VerifyCodeFragment codeFragment) {
        this.fragment = codeFragment;
    }
}

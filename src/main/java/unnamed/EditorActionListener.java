/*
 * Keyboard action handler for PreauthCardFragment. Pressing Done refreshes the fragment's activity
 * and then, if the submit button is enabled, follows the same click path as a tap on it.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final PreauthCardFragment fragment;

    public EditorActionListener(PreauthCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        PreauthCardFragment fragment = this.fragment;
        int i = PreauthCardFragment.DEFAULT_VALUE;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.refreshActivity();
            // With the button disabled, Done refreshes the activity but submits nothing.
            if (fragment.submitButton.isEnabled()) {
                fragment.onClick(fragment.submitButton);
            }
        }
        // Returning false leaves the event unconsumed, so the text view's default Done handling
        // still runs.
        return false;
    }
}

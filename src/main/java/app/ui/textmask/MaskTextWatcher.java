/*
 * Inserts the spaces of the pattern "## ### ### ## ##" while text is typed. beforeTextChanged
 * notes whether an edit removes characters, and afterTextChanged adds to growing, non-empty text
 * the space that belongs at its current length.
 */
package app.ui.textmask;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher which formats the text with the fixed mask "## ### ### ## ##".
 */
public class MaskTextWatcher implements TextWatcher {
    public boolean formatting = false;
    public boolean deleting = false;

    public MaskTextWatcher(String mask) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        deleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (formatting) {
            return;
        }
        if (deleting) {
            return;
        }
        if (s.toString().isEmpty()) {
            return;
        }

        // Appending to the Editable calls this watcher again, so the flag makes that nested call
        // return at once.
        formatting = true;
        int currentLength = s.length();
        if (currentLength < "## ### ### ## ##".length()) {
            char nextMask = "## ### ### ## ##".charAt(currentLength);
            if (nextMask != '#') {
                // After "12" the length is 2, which the pattern maps to a space, giving "12 ".
                s.append(nextMask);
            } else {
                char prevMask = "## ### ### ## ##".charAt(currentLength - 1);
                if (prevMask != '#') {
                    // The last character sits where a space belongs, so the space is inserted
                    // before it: "123" becomes "12 3".
                    s.insert(currentLength - 1, "## ### ### ## ##", currentLength - 1, currentLength);
                }
            }
        }
        formatting = false;
    }
}

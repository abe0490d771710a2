/*
 * Checks MaskTextWatcher with the phone mask: separators are inserted as digits are typed, and a
 * deleted separator is not put back.
 */
package app.ui.textmask;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The phone field's mask "## ### ### ## ##" as the user types.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaskTextWatcherTest {

    /**
     * Appends one character at a time so the watcher runs once per keystroke, as when typing.
     */
    private static EditText typed(String digits) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new MaskTextWatcher("## ### ### ## ##"));
        for (char c : digits.toCharArray()) {
            field.getText().append(c);
        }
        return field;
    }

    @Test
    public void typingFillsTheSeparators() {
        assertEquals("38 050 123 45 67", typed("380501234567").getText().toString());
        // With "380", the space before the third digit is added when that digit arrives.
        assertEquals("38 0", typed("380").getText().toString());
    }

    @Test
    public void deletingLeavesTheTextAlone() {
        EditText field = typed("38050");
        // After five digits the next mask place is a space, so it is added at once.
        assertEquals("38 050 ", field.getText().toString());
        field.getText().delete(field.length() - 1, field.length());
        assertEquals("38 050", field.getText().toString());
    }
}

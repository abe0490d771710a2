/*
 * Input filter that keeps a typed or pasted chunk only when the whole chunk is 1 to 16 Latin or
 * Cyrillic letters or digits.
 */
package app.objectaddress;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class AlphanumericInputFilter2 implements InputFilter {

    public static final AlphanumericInputFilter2 INSTANCE = new AlphanumericInputFilter2();

    // Lets through only Latin and Cyrillic letters and digits, up to 16 characters.
    @Override
    public final CharSequence filter(final CharSequence source, final int start, final int end,
                                     final Spanned dest, final int dstart, final int dend) {
        String pattern = "[A-Za-z\\u0400-\\u04FF0-9]{1,16}";
        Pattern nativePattern = Pattern.compile(pattern);
        // The match runs on all of source, not just start to end, so a 17-character paste or one
        // holding a space is dropped whole; a deletion has an empty source, fails {1,16}, and the
        // returned empty string still deletes.
        return !nativePattern.matcher(source).matches() ? "" : source;
    }
}

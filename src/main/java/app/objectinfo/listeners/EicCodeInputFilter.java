package app.objectinfo.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class EicCodeInputFilter implements InputFilter {
    public static final EicCodeInputFilter INSTANCE = new EicCodeInputFilter();

    // Drops any inserted text that is not made of Latin or Cyrillic letters and digits
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // matches() tests the whole inserted chunk against 1 to 16 characters, so a 17-character
        // paste is rejected entirely rather than cut short.
        Pattern pattern = Pattern.compile("[A-Za-z\\u0400-\\u04FF0-9]{1,16}");
        return !pattern.matcher(source).matches() ? "" : source;
    }
}

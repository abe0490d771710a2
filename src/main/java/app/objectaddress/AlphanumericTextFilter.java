/*
 * Input filter that accepts an inserted chunk only if it is 1 to 16 Latin or Cyrillic letters or
 * digits, else replaces it with nothing.
 */
package app.objectaddress;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class AlphanumericTextFilter implements InputFilter {

  public static final AlphanumericTextFilter INSTANCE = new AlphanumericTextFilter();

  // Lets through only Latin and Cyrillic letters and digits, up to 16 characters.
  @Override
  public final CharSequence filter(final CharSequence source, final int start, final int end,
      final Spanned dest, final int dstart, final int dend) {
    // The pattern is compiled again on every keystroke or paste.
    String pattern = "[A-Za-z\\u0400-\\u04FF0-9]{1,16}";
    Pattern nativePattern = Pattern.compile(pattern);
    // Returning source keeps the edit as typed; an empty string cancels the insertion.
    return !nativePattern.matcher(source).matches() ? "" : source;
  }
}

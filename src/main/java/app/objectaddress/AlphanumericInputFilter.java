/*
 * Input filter that accepts an insertion only when the inserted text, taken as a whole, is 1 to 16
 * Latin or Cyrillic letters or digits. One shared INSTANCE serves every field.
 */
package app.objectaddress;

import android.text.InputFilter;
import android.text.Spanned;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AlphanumericInputFilter implements InputFilter {
    public static final AlphanumericInputFilter INSTANCE = new AlphanumericInputFilter();

    // Drops any input that is not 1-16 Latin or Cyrillic letters and digits
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        kotlin.reflect.KProperty<Object>[] delegates = ObjectAddressFragment.bindingDelegates;
        Intrinsics.checkNotNullExpressionValue(charSequence, "source");
        Pattern pattern = Pattern.compile("[A-Za-z\\u0400-\\u04FF0-9]{1,16}");
        // Returning an empty string cancels the insertion. Pasting "ab-12" fails on the hyphen, so
        // none of it is inserted, while "ab12" passes unchanged.
        return !pattern.matcher(charSequence).matches() ? "" : charSequence;
    }
}

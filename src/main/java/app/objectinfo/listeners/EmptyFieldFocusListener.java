/*
 * Marks the EIC code field with an error when it loses focus while empty.
 */
package app.objectinfo.listeners;

import android.view.View;

import app.binding.ObjectInfoBinding;

public final class EmptyFieldFocusListener implements View.OnFocusChangeListener {
    public final ObjectInfoBinding binding;

    public EmptyFieldFocusListener(ObjectInfoBinding objectInfoBinding) {
        this.binding = objectInfoBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ObjectInfoBinding objectInfoBinding = this.binding;
        if (!hasFocus) {
            CharSequence text = objectInfoBinding.etEicCode.getText();
            if (text != null && text.length() == 0) {
                // A single space puts the layout in its error state with no readable message; null
                // text is skipped, and EicCodeTextWatcher's setError("") clears the mark on the
                // next edit.
                objectInfoBinding.tilEicCode.setError(" ");
            }
        }
    }
}

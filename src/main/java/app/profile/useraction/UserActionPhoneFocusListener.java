/*
 * Prefills the contact form's phone field with "380" when the field gains focus while empty, and
 * does nothing when focus is lost.
 */
package app.profile.useraction;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.profile.userAction.UserActionFragment;

public final class UserActionPhoneFocusListener implements View.OnFocusChangeListener
{
    public final UserActionFragment fragment;

    public UserActionPhoneFocusListener(final UserActionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus)
    {
        // Prefill the phone prefix when an empty phone field gets focus
        if (hasFocus && fragment.tiet_phone_fua.getText().toString().isEmpty())
        {
            // The text is set only on an empty field, so a number already typed is never replaced;
            // clearing the field and focusing it again fills the prefix again.
            fragment.tiet_phone_fua.setText("380");
        }
    }
}

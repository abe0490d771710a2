/*
 * Handles a click on the contact form screen by asking the fragment's activity navigator to go
 * back; the clicked view itself is ignored.
 */
package app.profile.useraction;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.profile.userAction.UserActionFragment;

public final class UserActionClickListener implements View.OnClickListener
{
    public final UserActionFragment fragment;

    public UserActionClickListener(final UserActionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v)
    {
        fragment.activity.navigator.goBack();
    }
}

/*
 * When clicked, sets the private account type in the fragment's view model. A later
 * ContinueClickListener click stores it and chooses the next screen.
 */
package ui.auth.choosetype;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeFragment;

import app.locale.AccountType;

public final class PrivateTypeClickListener implements View.OnClickListener {
    public final ChooseTypeFragment fragment;

    public PrivateTypeClickListener(ChooseTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().userType = AccountType.PRIVATE;
    }
}

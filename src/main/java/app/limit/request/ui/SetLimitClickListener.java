/*
 * Click handler that asks the fragment's presenter to re-evaluate editing; the view turns editable
 * only once a save has succeeded.
 */
package app.limit.request.ui;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.main.limit.requestLimit.RequestLimitFragment;

public final class SetLimitClickListener implements View.OnClickListener {

    public final RequestLimitFragment fragment;

    public SetLimitClickListener(RequestLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.presenter.refreshEditState();
    }
}

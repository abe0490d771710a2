/*
 * Click handler that calls the presenter's retry, showing progress and reloading every bill, the
 * same as the refresh listener.
 */
package app.documents.bills;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.bills.BillsFragment;

/**
 * Reloads the bills when the view is clicked.
 */
public final class BillsReloadClickListener implements View.OnClickListener {
    public final BillsFragment fragment;

    public BillsReloadClickListener(BillsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.presenter.retry();
    }
}

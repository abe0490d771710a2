/*
 * Click handler that reruns the bill load through the presenter's retry, which shows progress and
 * fetches the whole list again.
 */
package app.documents.bills;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.bills.BillsFragment;

/**
 * Reloads the bills when the view is clicked.
 */
public final class BillsRefreshClickListener implements View.OnClickListener {
    public final BillsFragment fragment;

    public BillsRefreshClickListener(BillsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.presenter.retry();
    }
}

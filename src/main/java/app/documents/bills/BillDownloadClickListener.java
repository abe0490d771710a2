/*
 * Dialog button handler that asks the fragment's presenter for a download link for the bill at a
 * position captured when the options dialog was built. The item is looked up in the adapter's list
 * only at click time, so the position must still be in range.
 */
package app.documents.bills;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.bills.BillsFragment;

/**
 * Listener for download button click in bills list item options dialog.
 */
public final class BillDownloadClickListener implements DialogInterface.OnClickListener {
    public final BillsFragment fragment;
    public final int position;

    public BillDownloadClickListener(BillsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int ignored) {
        BillsFragment listFragment = this.fragment;
        int position = this.position;
        listFragment.presenter.downloadBill(listFragment.adapter.items.get(position));
    }
}

/*
 * Download button handler for the act dialog: it holds the row index chosen when the dialog was
 * built and forwards that row's BillWrapper to the presenter.
 */
package app.core.client.mobile.presentation.screens.business.archive.acts;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.acts.ActsFragment;

public final class ActsDownloadItemListener implements DialogInterface.OnClickListener {

    public final ActsFragment fragment;

    public final int position;

    public ActsDownloadItemListener(ActsFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
        ActsFragment actsFragment = fragment;
        int index = position;
        // The row is read from the adapter at click time, and the dialog's which argument is not
        // used.
        actsFragment.presenter.onDownloadItem(actsFragment.adapter.items.get(index));
	}
}

/*
 * Click listener that closes the archive screen: any click on the view it is attached to calls
 * finish on the held DocumentArchiveActivity.
 */
package app.core.client.mobile.presentation.screens.business.archive;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.DocumentArchiveActivity;

public final class ArchiveCloseListener implements View.OnClickListener {

    public final DocumentArchiveActivity activity;

    public ArchiveCloseListener(DocumentArchiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View it) {
		(activity).finish();
	}
}

/*
 * Click listener with the same behavior as ActsLoadClickListener: each click calls retry on the
 * held fragment's presenter.
 */
package app.core.client.mobile.presentation.screens.business.archive.acts;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.acts.ActsFragment;

public final class ActsReloadClickListener implements View.OnClickListener {

    public final ActsFragment fragment;

    public ActsReloadClickListener(ActsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
        fragment.presenter.retry();
	}
}

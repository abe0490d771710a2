/*
 * Receives the full list of wrapped acts once loading completes and updates the view.
 */
package app.core.client.mobile.presentation.screens.business.archive.acts;

import java.util.List;

public final class ActsListLoadedConsumer implements io.reactivex.functions.Consumer {

	public final ActsPresenter presenter;

	public ActsListLoadedConsumer(ActsPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void accept(Object billList) {
		ActsPresenter actsPresenter = presenter;

		List acts = (List) billList;
		// State is cleared even for an empty list; only a non-empty list reaches showActs.
		actsPresenter.view.clearState();
		if (acts.size() != 0) {
			actsPresenter.view.showActs(acts);
		}
	}
}

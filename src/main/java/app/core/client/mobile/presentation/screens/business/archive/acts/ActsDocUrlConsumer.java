/*
 * Success callback for a single act document request; the mode fixed at construction decides
 * whether the response is used.
 */
package app.core.client.mobile.presentation.screens.business.archive.acts;

import com.ralrimex.etg.ua.data.model.home.DocResponse;

public final class ActsDocUrlConsumer implements io.reactivex.functions.Consumer {

    public final ActsPresenter presenter;

    public final boolean sendByEmail;

    public ActsDocUrlConsumer(ActsPresenter presenter, boolean sendByEmail) {
		this.presenter = presenter;
		this.sendByEmail = sendByEmail;
	}

	@Override
	public final void accept(Object response) {
		ActsPresenter actsPresenter = presenter;
		boolean byEmail = sendByEmail;

		// In email mode the response is ignored and the signed-in user's email is shown; otherwise
		// the DocResponse url is opened.
		if (byEmail) {
            (actsPresenter).view.showEmail(actsPresenter.userStore.getUser().email);
		} else {
			actsPresenter.view.openUrl(((DocResponse) response).url);
		}
	}
}

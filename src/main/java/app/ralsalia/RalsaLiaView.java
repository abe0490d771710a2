/*
 * View contract for the RalsaLia screen: a loading indicator, a sent confirmation, an
 * empty-message error and a request error.
 */
package app.ralsalia;

import app.ui.base.BaseView;

public interface RalsaLiaView extends BaseView {

    void showLoading();

    void hideLoading();

    void showMessageSent();

    void showEmptyMessageError();


    /**
     * Shows a failed request's message.
     */
    void showError(String message);
}

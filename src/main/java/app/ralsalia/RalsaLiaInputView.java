/*
 * Presenter contract for the RalsaLia screen that adds a send-message action.
 */
package app.ralsalia;

import app.ui.base.Presenter;

public interface RalsaLiaInputView extends Presenter {

    void sendMessage(String text);
}

/*
 * View contract that adds nothing to BaseView; CardsPresenter is bound to it.
 */
package app.payment.cards;

import app.ui.base.BaseView;

public interface CardsSupportView extends BaseView {
}

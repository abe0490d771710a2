/*
 * Presenter bound to a CardsSupportView whose retry does nothing.
 */
package app.payment.cards;

import app.ui.base.BasePresenter;
import app.ui.base.Presenter;

public class CardsPresenter extends BasePresenter<CardsSupportView> implements Presenter {

    public CardsPresenter(CardsSupportView view) {
        super(view);
    }

    @Override
    public void retry() {
    }
}

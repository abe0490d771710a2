/*
 * A presenter bound to a FactsListener whose retry does nothing, so retry requests have no effect.
 */
package app.facts.presenter;

import app.ui.base.BasePresenter;
import app.ui.base.Presenter;

public class FactsItemPresenter extends BasePresenter<FactsListener> implements Presenter {

    public FactsItemPresenter(FactsListener view) {
        super(view);
    }

    @Override
    public void retry() {

    }
}

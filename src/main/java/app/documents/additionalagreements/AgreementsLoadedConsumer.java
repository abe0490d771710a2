/*
 * Success handler for the agreement list load that resets the view state and then shows the list.
 */
package app.documents.additionalagreements;

import java.util.List;

/**
 * Updates UI after agreement list was loaded successfully.
 */
public final class AgreementsLoadedConsumer implements io.reactivex.functions.Consumer {
    public final AdditionalAgreementsPresenter presenter;

    public AgreementsLoadedConsumer(AdditionalAgreementsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        AdditionalAgreementsPresenter presenter = this.presenter;
        List list = (List) obj;
        ((AdditionalAgreementsListView) presenter.view).clearState();
        // An empty list leaves the view only cleared: zero items gives clearState alone, and three
        // items give clearState and then showAgreements.
        if (list.size() != 0) {
            ((AdditionalAgreementsListView) presenter.view).showAgreements(list);
        }
    }
}

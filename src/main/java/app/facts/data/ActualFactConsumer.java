/*
 * Handles the actual-fact answer that FactsDataPresenterImpl.loadActualFact requests. It first
 * clears the view's progress state, then shows the fact-data form. When the response says fact
 * entry is inactive, it shows the disabled state with an explanatory error string instead.
 */
package app.facts.data;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.home.ActualFactResponse;

public final class ActualFactConsumer implements io.reactivex.functions.Consumer {
    public final FactsDataPresenterImpl presenter;

    public ActualFactConsumer(FactsDataPresenterImpl factsDataPresenterImpl) {
        this.presenter = factsDataPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        FactsDataPresenterImpl factsDataPresenterImpl = this.presenter;
        ActualFactResponse response = (ActualFactResponse) obj;
        ((FactsDataView) factsDataPresenterImpl.view).clearState();
        if (!response.isActiveDataFact) {
            ((FactsDataView) factsDataPresenterImpl.view).showFactDataDisabled();
            ((FactsDataView) factsDataPresenterImpl.view).showErrorRes(R.string.technical_act_msg_add_fact_data_disabled);
            return;
        }
        ((FactsDataView) factsDataPresenterImpl.view).showFactDataForm();
    }
}

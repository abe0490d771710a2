/*
 * Runs when a fact-data upload completes. It gathers the user's email and id and the company,
 * contract and selected connection point ids from the presenter's session. It logs them as a
 * "FactDataSet" event, then tells the view the data was sent.
 */
package app.facts.data;

import android.os.Bundle;

import app.ui.util.AppUtils;
import app.util.BundleBuilder;

public final class FactDataSetLogger implements io.reactivex.functions.Action {
    public final FactsDataPresenterImpl presenter;

    public FactDataSetLogger(FactsDataPresenterImpl factsDataPresenterImpl) {
        this.presenter = factsDataPresenterImpl;
    }

    @Override public final void run() {
        FactsDataPresenterImpl factsDataPresenterImpl = this.presenter;
        String email = factsDataPresenterImpl.session.getUser().email;
        String companyId = factsDataPresenterImpl.session.getCompany().id;
        String contractId = factsDataPresenterImpl.session.getContract().id;
        // The point is looked up with the presenter's selectedPointIndex as it stands at
        // completion, not when the request was built.
        String pointId = factsDataPresenterImpl.session.getContract().connectionPoints.get(factsDataPresenterImpl.selectedPointIndex).id;
        String clientId = factsDataPresenterImpl.session.getUser().id;
        Bundle bundleOf = BundleBuilder.bundleOf("Email", email, "CompanyId", companyId);
        bundleOf.putString("ContractId", contractId);
        bundleOf.putString("PointId", pointId);
        bundleOf.putString("ClientId", clientId);
        AppUtils.logEvent("FactDataSet", bundleOf);
        factsDataPresenterImpl.view.onFactDataSent();
    }
}

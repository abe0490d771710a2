/*
 * Handles a loaded company list for ChooseCompanyPresenterImpl: it clears the view's state, wraps
 * every company in an unselected CompanyItem in response order, and shows the result.
 */
package app.ui.auth.choosecompany;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.CompanyResponse;

import java.util.ArrayList;

import app.ui.auth.choosecompany.list.CompanyItem;

public final class CompaniesLoadedConsumer implements io.reactivex.functions.Consumer {
    public final ChooseCompanyPresenterImpl presenter;

    public CompaniesLoadedConsumer(ChooseCompanyPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        // The raw value is cast, so any result type other than CompanyResponse throws here; an
        // empty companies list shows an empty list.
        CompanyResponse companyResponse = (CompanyResponse) o;
        presenter.view.clearState();
        ArrayList<CompanyItem> items = new ArrayList<>();
        for (Company company : companyResponse.companies) {
            items.add(new CompanyItem(company));
        }
        presenter.view.showCompanies(items);
    }
}

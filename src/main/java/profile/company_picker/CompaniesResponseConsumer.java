/*
 * Turns a company-list response into picker items, marking the one whose id matches the
 * presenter's companyId with case ignored, then clears the loading state and shows the list.
 */
package profile.company_picker;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.CompanyResponse;

import java.util.ArrayList;
import java.util.List;

import app.ui.auth.choosecompany.list.CompanyItem;
import io.reactivex.functions.Consumer;

public final class CompaniesResponseConsumer implements Consumer<Object> {
    public final CompanyPickerPresenter _presenter;

    public CompaniesResponseConsumer(CompanyPickerPresenter presenterR) {
        this._presenter = presenterR;
    }

    @Override
    public final void accept(Object obj) {
        CompanyResponse response = (CompanyResponse) obj;
        _presenter.view.clearState();
        List<CompanyItem> companies = new ArrayList<>();

        for (Company company : response.companies) {
            CompanyItem item = new CompanyItem(company);
            // Mark the company that is currently chosen
            if (company.id.equalsIgnoreCase(_presenter.companyId)) {
                item.selected = true;
            }
            companies.add(item);
        }

        // Items keep the response order; if no id matches, none is marked.
        _presenter.view.showCompanies(companies);
    }
}

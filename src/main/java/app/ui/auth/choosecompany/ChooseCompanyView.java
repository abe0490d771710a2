/*
 * View contract for listing companies, reporting a missing choice and moving past selection.
 */
package app.ui.auth.choosecompany;

import java.util.List;

import app.ui.auth.choosecompany.list.CompanyItem;
import app.ui.content.ContentView;

public interface ChooseCompanyView extends ContentView {

    void showCompanies(List<CompanyItem> companies);

    void showNoSelection();

    void openNextScreen();
}

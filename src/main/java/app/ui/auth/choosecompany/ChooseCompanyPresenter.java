/*
 * Presenter contract for confirming a company from a list index and the shown items.
 */
package app.ui.auth.choosecompany;

import java.util.List;

import app.ui.auth.choosecompany.list.CompanyItem;
import app.ui.base.Presenter;

public interface ChooseCompanyPresenter extends Presenter {
    void selectCompany(int selectedPosition, List<CompanyItem> items);
}

/*
 * View contract for the picker that receives the built company items.
 */
package profile.company_picker;

import java.util.List;

import app.ui.auth.choosecompany.list.CompanyItem;
import app.ui.content.ContentView;

public interface CompanyPickerView extends ContentView {

   void showCompanies(List<CompanyItem> companies);

}

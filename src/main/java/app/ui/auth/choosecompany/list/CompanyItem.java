/*
 * Pairs a Company with a selected flag that starts false and that the adapter toggles.
 */
package app.ui.auth.choosecompany.list;

import com.ralrimex.etg.ua.data.model.auth.Company;

public class CompanyItem {

    public Company company;
    public boolean selected;


    public CompanyItem(Company company) {
        this.company = company;
    }
}

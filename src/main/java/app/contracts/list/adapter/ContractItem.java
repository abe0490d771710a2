/*
 * Row model that pairs a Contract with its parent Company, shown with the contract layout through
 * view type 0. It always reports unchecked and ignores setChecked and setEditable, so edit-mode
 * taps leave it unchecked and getCheckedItems never returns it.
 */
package app.contracts.list.adapter;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.Contract;

public class ContractItem implements ListItem {

    public Contract contract;
    public Company company;
    public boolean selected;

    public ContractItem(Contract contract, Company parent, boolean selected) {
        this.contract = contract;
        this.company = parent;
        this.selected = selected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public void setEditable(boolean editable) {

    }
}

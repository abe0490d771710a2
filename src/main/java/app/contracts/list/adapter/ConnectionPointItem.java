/*
 * Plain row model for a connection point in the contract list. Its view type of 1 makes
 * ContractListAdapter inflate a connected-point row, and the adapter changes its selected, checked
 * and editable flags as the user taps rows or switches edit mode.
 */
package app.contracts.list.adapter;

import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;

public class ConnectionPointItem implements ListItem {

    public ConnectionPoint connectionPoint;
    public boolean selected;
    public boolean checked;
    /**
     * Set on every row by ContractListAdapter.setEditMode; it is true only while edit mode is on.
     */
    public boolean editable;

    public ConnectionPointItem(ConnectionPoint cp, boolean selected) {
        connectionPoint = cp;
        this.selected = selected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}

package app.contracts.list.adapter;

/**
 * Row contract the adapter uses for view type, selection, check marks and editability.
 */
public interface ListItem {

    void setSelected(boolean selected);

    int getViewType();

    boolean isChecked();

    void setChecked(boolean selected);

    void setEditable(boolean editable);
}

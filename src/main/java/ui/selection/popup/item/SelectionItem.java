package ui.selection.popup.item;

/**
 * One popup row. id is matched against the selected id, and label is the shown text.
 */
public final class SelectionItem {
    public String id;
    public String label;
    public boolean selected;

    public SelectionItem(String id, String item, boolean selected) {
        this.id = id;
        this.label = item;
        // show overwrites selected from its selectedId, so this value matters only outside show.
        this.selected = selected;
    }

    public SelectionItem(String id, String item) {
        this(id, item, false);
    }

    /**
     * The form the mappers call (the last argument stood for the defaults taken; unused).
     */
    public SelectionItem(String id, String item, boolean selected, int defaults) {
        this(id, item, selected);
    }
}

/*
 * Skeleton row model that carries only a view state. Equality and hashing use that state alone, so
 * any two items with the same state are equal, which the adapter's diff relies on. The no-arg
 * constructor gives LOADING.
 */
package app.ui.placeholder2;

import app.locale.ViewState;

public final class PlaceHolderItem {
    public final ViewState itemState;

    public PlaceHolderItem() {
        this(ViewState.LOADING);
    }

    public PlaceHolderItem(ViewState itemState) {
        this.itemState = itemState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaceHolderItem)) {
            return false;
        }
        PlaceHolderItem other = (PlaceHolderItem) o;
        return itemState == other.itemState;
    }

    @Override
    public int hashCode() {
        return itemState.hashCode();
    }

    @Override
    public String toString() {
        return "PlaceHolderDH(itemState=" + itemState + ')';
    }
}

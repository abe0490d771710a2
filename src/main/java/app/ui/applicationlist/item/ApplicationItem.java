/*
 * Row model for the application list: optional lead details plus a view state that decides how the
 * row is drawn. Equality and hashing cover both fields, which the adapter's diff callback relies
 * on.
 */
package app.ui.applicationlist.item;

import com.ralrimex.etg.ua.data.model.auth.personal.LeadsDetails;

import java.util.Objects;

import app.locale.ViewState;

public final class ApplicationItem {
    public final LeadsDetails applicationDetails;
    public ViewState itemState;

    // Bit 1 of defaults leaves the details empty, bit 2 uses ViewState.DATA.
    public ApplicationItem(LeadsDetails applicationDetails, ViewState itemState, int defaults) {
        // Example: defaults 2 with (details, null) gives those details and DATA; defaults 1 with
        // (anything, LOADING) gives null and LOADING; the no-arg constructor's 3 gives null and
        // DATA.
        if ((defaults & 1) != 0) {
            applicationDetails = null;
        }
        if ((defaults & 2) != 0) {
            itemState = ViewState.DATA;
        }
        this.applicationDetails = applicationDetails;
        this.itemState = itemState;
    }

    public ApplicationItem() {
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplicationItem)) {
            return false;
        }
        ApplicationItem other = (ApplicationItem) o;
        if (!Objects.equals(applicationDetails, other.applicationDetails)) {
            return false;
        }
        return itemState == other.itemState;
    }

    @Override
    public int hashCode() {
        LeadsDetails details = applicationDetails;
        // Details hash times 31 plus the state hash; null details add nothing.
        int result = (details == null ? 0 : details.hashCode()) * 31;
        return itemState.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ApplicationDH(applicationItem=" + applicationDetails + ", itemState=" + itemState + ')';
    }
}

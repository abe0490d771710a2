/*
 * Rx mapper that turns one district response into an unselected SelectionItem, keyed by
 * getDistrictId and labelled with getDistrictUa.
 */
package app.objectaddress;

import com.ralrimex.etg.ua.data.model.personal.location.DistrictItemResponse;
import ui.selection.popup.item.SelectionItem;

public final class DistrictItemMapper implements io.reactivex.functions.Function<DistrictItemResponse, SelectionItem> {
    public static final DistrictItemMapper INSTANCE = new DistrictItemMapper();

    @Override
    public final SelectionItem apply(final DistrictItemResponse it) {
        return new SelectionItem(it.getDistrictId(), it.getDistrictUa(), false);
    }
}

/*
 * Rx mapper from one region response to an unselected SelectionItem, with getRegionId as id and
 * getRegionUa as label.
 */
package app.objectaddress;

import com.ralrimex.etg.ua.data.model.personal.location.RegionItemResponse;
import ui.selection.popup.item.SelectionItem;

public final class RegionItemMapper implements io.reactivex.functions.Function<RegionItemResponse, SelectionItem> {
    public static final RegionItemMapper INSTANCE = new RegionItemMapper();

    @Override
    public final SelectionItem apply(final RegionItemResponse response) {
        return new SelectionItem(response.getRegionId(), response.getRegionUa(), false);
    }
}

/*
 * Rx mapper that turns one city response into an unselected SelectionItem, with getCityId as id
 * and getCityUa as the shown label.
 */
package app.objectaddress;

import com.ralrimex.etg.ua.data.model.personal.location.CitiyItemResponse;
import ui.selection.popup.item.SelectionItem;

public final class CityItemMapper implements io.reactivex.functions.Function<CitiyItemResponse, SelectionItem> {
    public static final CityItemMapper INSTANCE = new CityItemMapper();

    @Override
    public final SelectionItem apply(final CitiyItemResponse response) {
        return new SelectionItem(response.getCityId(), response.getCityUa(), false);
    }
}

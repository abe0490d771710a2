/*
 * Rx mapper from one street response to an unselected SelectionItem, with getStreetId as id and
 * getStreetUa as label.
 */
package app.objectaddress;

import com.ralrimex.etg.ua.data.model.personal.location.StreetItemResponse;
import ui.selection.popup.item.SelectionItem;

public final class StreetItemMapper implements io.reactivex.functions.Function<StreetItemResponse, SelectionItem> {
  public static final StreetItemMapper INSTANCE = new StreetItemMapper();

  @Override
  public final SelectionItem apply(final StreetItemResponse it) {
    return new SelectionItem(it.getStreetId(), it.getStreetUa(), false);
  }
}

/*
 * Rx mapper that turns a plain string into an unselected SelectionItem whose id and label are both
 * that string.
 */
package app.objectaddress;

import ui.selection.popup.item.SelectionItem;

public final class StringToSelectableMapper implements io.reactivex.functions.Function<String, SelectionItem> {
  public static final StringToSelectableMapper INSTANCE = new StringToSelectableMapper();

  @Override
  public final SelectionItem apply(final String it) {
    return new SelectionItem(it, it, false);
  }
}

/*
 * Converts one TariffItem into a SelectionItem built from the item's id as a string and its title.
 * One shared INSTANCE serves every call, since it holds no state.
 */
package app.presentation.personal.usage.listeners;

import com.ralrimex.etg.ua.data.model.personal.account.TariffItem;

import ui.selection.popup.item.SelectionItem;

public final class TariffMapper implements io.reactivex.functions.Function {
    public static final TariffMapper INSTANCE = new TariffMapper();


    @Override
    public final Object apply(Object obj) {
        TariffItem it = (TariffItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new SelectionItem(String.valueOf(it.getId()), it.getTitle(), false, 4);
    }
}

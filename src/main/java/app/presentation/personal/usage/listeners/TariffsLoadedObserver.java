/*
 * Receives a loaded list of tariff SelectionItems and publishes it on the usage view model. When
 * the view model already holds a tariff id, it first looks that id up in the list and posts the
 * match's label, or an empty string, on tariffTextEvent. It then posts the list as a
 * LoadStateSuccess on tariffsState. With selectFirst set and a non-empty list, it also fires
 * popupEvent.
 */
package app.presentation.personal.usage.listeners;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoViewModel;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import ui.selection.popup.item.SelectionItem;

import java.util.Iterator;
import java.util.List;

public final class TariffsLoadedObserver implements io.reactivex.functions.Consumer {
    public final UsageInfoViewModel viewModel;
    public final boolean selectFirst;

    public TariffsLoadedObserver(UsageInfoViewModel viewModel, boolean selectFirst) {
        this.viewModel = viewModel;
        this.selectFirst = selectFirst;
    }

    @Override
    public final void accept(Object obj) {
        UsageInfoViewModel viewModel = this.viewModel;
        boolean selectFirst = this.selectFirst;
        List<SelectionItem> tariffs = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // An empty tariffItem skips the lookup, so only the list and the optional popup event are
        // posted.
        if (!(viewModel.tariffItem.length() > 0)) {
            viewModel.tariffsState.setValue(new Result.LoadStateSuccess<>(tariffs));
            if (selectFirst) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tariffs, "tariffs");
                if (!tariffs.isEmpty()) {
                    viewModel.popupEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tariffs, "tariffs");
        Iterator<SelectionItem> iterator = tariffs.iterator();
        SelectionItem found = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            SelectionItem item = iterator.next();
            // The first item whose id equals tariffItem wins. For tariffItem "7" and ids "3", "7",
            // "7", the loop stops at the second item and that item's label is posted.
            if (kotlin.jvm.internal.Intrinsics.areEqual(viewModel.tariffItem, item.id)) {
                found = item;
                break;
            }
        }
        SelectionItem selectedTariff = found;
        MutableLiveData<Event<String>> tariffTextEvent = viewModel.tariffTextEvent;
        // An id that is missing from the list posts an empty string instead of a label.
        if (selectedTariff == null) {
            tariffTextEvent.setValue(new Event<>(""));
        } else {
            tariffTextEvent.setValue(new Event<>(selectedTariff.label));
        }
        viewModel.tariffsState.setValue(new Result.LoadStateSuccess<>(tariffs));
        if (selectFirst) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tariffs, "tariffs");
            if (!tariffs.isEmpty()) {
                viewModel.popupEvent.setValue(new Event<>(Unit.INSTANCE));

            }
        }
    }
}

/*
 * Decides what a click does based on the list held in the parent view model's bankItems. With no
 * items yet, it asks the usage view model to load tariffs, passing true. Otherwise it posts
 * popupEvent at once, without loading again.
 */
package app.presentation.personal.usage.listeners;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoViewModel;

import java.util.List;
import java.util.Objects;

import app.ui.dialog.base.Event;
import kotlin.Unit;
import ui.selection.popup.item.SelectionItem;

public final class UsageInfoClickListener implements View.OnClickListener {
    public final UsageInfoFragment fragment;

    public UsageInfoClickListener(UsageInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        UsageInfoFragment fragment = this.fragment;
        UsageInfoFragment.Companion companion = UsageInfoFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        UsageInfoViewModel viewModel = fragment.getViewModel();
        List<SelectionItem> list = fragment.getParentViewModel().bankItems;
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "tariffs");
        // Any non-empty list, even one with a single item, skips the load.
        if (list.isEmpty()) {
            viewModel.loadTariffs(true);
        } else {
            viewModel.popupEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }
}

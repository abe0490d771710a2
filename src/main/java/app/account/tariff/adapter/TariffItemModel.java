/*
 * Mutable list entry that pairs a TariffItem with checked and enabled flags and a ViewState, with
 * any argument replaced by a default chosen through a bit mask.
 */
package app.account.tariff.adapter;

import com.ralrimex.etg.ua.data.model.personal.account.TariffItem;

import app.locale.ViewState;

import kotlin.jvm.internal.Intrinsics;

public final class TariffItemModel implements TariffListItem {

    public TariffItem tariffItem;
    public boolean isChecked;
    public boolean isEnabled;
    public ViewState itemState;

    // Bits of i select the default value for each argument in turn.
    public TariffItemModel(TariffItem tariffItem, boolean isChecked, boolean isEnabled, ViewState viewState, int i) {
        tariffItem = (i & 1) != 0 ? null : tariffItem;
        isChecked = (i & 2) != 0 ? false : isChecked;
        isEnabled = (i & 4) != 0 ? false : isEnabled;
        viewState = (i & 8) != 0 ? ViewState.DATA : viewState;
        Intrinsics.checkNotNullParameter(viewState, "itemState");
        this.tariffItem = tariffItem;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.itemState = viewState;
    }

    public TariffItemModel() {
        // Mask 15 is binary 1111, so all four defaults apply: a null item, both flags false and
        // ViewState.DATA, which replaces the null viewState before the null check runs.
        this(null, false, false, null, 15);
    }
}

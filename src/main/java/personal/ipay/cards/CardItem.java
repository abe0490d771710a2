package personal.ipay.cards;

import kotlin.jvm.internal.Intrinsics;

/**
 * A card row: a display name, the mask used to match items, and a selected flag that CardAdapter
 * flips in place.
 */
public final class CardItem {
    public boolean selected;
    public String name;
    public String mask;

    public CardItem(String name, String mask, boolean isSelected) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mask, "mask");
        this.name = name;
        this.mask = mask;
        this.selected = isSelected;
    }
}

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

    /**
     * Equal by all three values, as the card lists compare them (a new card is one the previous
     * list does not contain).
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardItem)) {
            return false;
        }
        CardItem item = (CardItem) other;
        return selected == item.selected && name.equals(item.name) && mask.equals(item.mask);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + mask.hashCode()) * 31 + (selected ? 1 : 0);
    }
}

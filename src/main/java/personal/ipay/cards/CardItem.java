package personal.ipay.cards;

import w2.r.c.j;

/**
 * A card row: a display name, the mask used to match items, and a selected flag that CardAdapter
 * flips in place.
 */
public final class CardItem {
    public boolean selected;
    public String name;
    public String mask;

    public CardItem(String name, String mask, boolean isSelected) {
        j.e(name, "name");
        j.e(mask, "mask");
        this.name = name;
        this.mask = mask;
        this.selected = isSelected;
    }
}

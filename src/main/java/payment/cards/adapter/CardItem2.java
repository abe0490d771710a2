package payment.cards.adapter;

import com.ralrimex.etg.ua.data.model.profile.CardItem;

/**
 * A saved card as the card lists show it: the card and whether it is the selected one. Two items
 * are equal when their cards are (same mask and bill number), whatever the selection.
 */
public class CardItem2 {
    public CardItem item;
    public boolean selected;

    public CardItem2(CardItem item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardItem2)) return false;
        return item.equals(((CardItem2) o).item);
    }

    @Override
    public int hashCode() {
        return item.mask == null ? 0 : item.mask.hashCode();
    }
}

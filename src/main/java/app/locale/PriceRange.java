package app.locale;

/**
 * Size band of an entered amount, logged by its label with the analytics events: 0 is NULL, and
 * the listeners choose LOW, MIDDLE and HIGH by their own limits.
 */
public enum PriceRange {
    NULL("null"),
    LOW("low"),
    MIDDLE("middle"),
    HIGH("high");

    public final String label;

    PriceRange(String label) {
        this.label = label;
    }
}

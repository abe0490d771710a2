package app.locale;

/**
 * Account kind picked on the choose-type screen. Callers branch on the ordinal, and the session
 * stores the name: keep the order and the names.
 */
public enum AccountType {
    PRIVATE,
    COMPANY
}

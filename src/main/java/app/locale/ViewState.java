package app.locale;

/**
 * State of a list row or a screen part. The adapters branch on the order: data, loading, error.
 */
public enum ViewState {
    DATA, LOADING, ERROR
}

package app.ui.base;

/**
 * A screen's presenter: retry() loads (or reloads) what the screen shows.
 */
public interface Presenter {
    void retry();
}

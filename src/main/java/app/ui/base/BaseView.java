package app.ui.base;

/**
 * A screen driven by a presenter. The base activities and fragments show the message.
 */
public interface BaseView {
    default void showErrorRes(int messageRes) {
    }
}

package app.ui.content;

import app.ui.base.BaseView;

/**
 * A screen whose content can be covered by state placeholders. showProgress() shows the progress
 * placeholder (state 0) over the content, clearState() takes any placeholder away again.
 */
public interface ContentView extends BaseView {
    void showProgress();

    void clearState();

    void showError(String message);

    void showErrorRes(int messageRes);

    void showMessage(String message);

    void showMessageRes(int messageRes);

    /**
     * Shows the placeholder put under this state (see PlaceholderSwitcher); BaseContentFragment
     * does so.
     */
    default void showState(int state) {
    }
}

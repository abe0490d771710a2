/*
 * View callbacks the change-limit presenter drives: period, limit and maximum display, error
 * display, and submission.
 */
package app.limit.change;

import app.ui.base.BaseView;

public interface ChangeLimitView extends BaseView {
    void submitLimit(double limit);
    void showPeriod(String period);
    void showLimit(double limit);
    void showMaxLimit(double limit);
    void showError();
}

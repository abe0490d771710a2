/*
 * View contract for the main screen that adds nothing to BaseView.
 */
package app.main.header;

import app.ui.base.BaseView;

public interface MainView extends BaseView {}

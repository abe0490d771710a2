/*
 * Presenter for the main screen with no behaviour of its own; retry does nothing.
 */
package app.main.header;

import app.ui.base.BasePresenter;
import app.ui.base.Presenter;

public class MainPresenter extends BasePresenter<MainView> implements Presenter {

  public MainPresenter(MainView view) {
    super(view);
  }

  @Override public void retry() {}
}

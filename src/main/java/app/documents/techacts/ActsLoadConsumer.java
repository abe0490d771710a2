/*
 * Receives the collected tech-act list from the presenter's load stream and clears the view's
 * loading state. It passes the list to the view only when the list is non-empty.
 */
package app.documents.techacts;

import java.util.List;

import app.documents.techacts.list.TechActWrapper;

public final class ActsLoadConsumer implements io.reactivex.functions.Consumer {

  public final TechActsPresenter presenter;

  public ActsLoadConsumer(TechActsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object v) {
    List<TechActWrapper> items = (List<TechActWrapper>) v;

    presenter.view.clearState();
    if (items.size() != 0) {
      presenter.view.showTechActs(items);
    }
  }
}

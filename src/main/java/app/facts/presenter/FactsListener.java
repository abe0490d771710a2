/*
 * A view interface that adds nothing to BaseView.
 */
package app.facts.presenter;

import app.ui.base.BaseView;

public interface FactsListener extends BaseView {
}

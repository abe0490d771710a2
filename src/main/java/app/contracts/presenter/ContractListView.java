/*
 * View contract for the contract list, adding nothing to BaseView.
 */
package app.contracts.presenter;

import app.ui.base.BaseView;

public interface ContractListView extends BaseView {
}

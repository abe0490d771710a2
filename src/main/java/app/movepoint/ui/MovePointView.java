/*
 * Presenter-side contract adding a callback for a clicked contract item and its list position.
 */
package app.movepoint.ui;

import app.contracts.list.adapter.ContractItem;
import app.ui.base.Presenter;

public interface MovePointView extends Presenter {
    void onContractClicked(ContractItem contract, int position);
}

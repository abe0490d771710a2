/*
 * Turns a selected list index into a contract click: it reads the item at that index from the
 * fragment's contract adapter and passes it, cast to ContractItem, with the same index to the
 * fragment presenter's onContractClicked.
 */
package app.movepoint.ui;

import app.contracts.list.adapter.ContractItem;
import app.contracts.list.adapter.ListItem;
import app.ui.listener.IndexSelectionListener;

import com.ralrimex.etg.ua.presentation.screens.business.main.movePoint.content.MovePointFragment;

public final class MovePointItemListener implements IndexSelectionListener {
    public final MovePointFragment fragment;

    @Override
    public final void onIndexSelected(int i) {
        ListItem item = (ListItem) fragment.contractAdapter.items.get(i);
        fragment.presenter.onContractClicked((ContractItem) item, i);
    }

    public MovePointItemListener(MovePointFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * View for the move-point content screen: show contracts with the selected position, and show the
 * result of a move.
 */
package app.movepoint.ui;

import java.util.List;

import app.contracts.list.adapter.ContractItem;
import app.ui.content.ContentView;

public interface MovePointPresenterView extends ContentView {
    void showContracts(List<ContractItem> contracts, int selectedPosition);

    void showMoveResult(List<String> pointIds, String contractId);
}

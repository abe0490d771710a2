/*
 * Lets the user pick the contract that a set of connection points should move to. retry sorts
 * contracts by descending number, builds one ContractItem per contract with the session company,
 * marks the session's current contract and remembers its position, then shows the list. A click on
 * any other position shows progress and runs a move request from the current contract to the
 * clicked one; success goes to ConfirmMoveRunnable, errors go to this presenter, and the
 * subscription joins disposables.
 */
package app.movepoint.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.data.model.home.MoveConnectionPointRequest;

import app.contracts.list.adapter.ContractItem;
import app.home.usecase.MoveConnectionPointUseCase;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;

public class MovePointPresenter extends ContentPresenter<MovePointPresenterView> implements MovePointView {

    public SessionStore session;

    /**
     * Stays -1 when no contract matches the session's contract, so then every click starts a move.
     */
    public int selectedPosition = -1;

    public List<String> pointIds;

    public List<Contract> contracts;

    public MoveConnectionPointUseCase moveInteractor;

    public MovePointPresenter(MovePointPresenterView view, ArrayList<Contract> contracts, ArrayList<String> pointIds, SessionStore session, MoveConnectionPointUseCase moveInteractor) {
        super(view);
        this.contracts = contracts;
        this.pointIds = pointIds;
        this.session = session;
        this.moveInteractor = moveInteractor;
    }

    @Override
    public void retry() {
        List<ContractItem> list = new ArrayList<>();
        // Sorts the caller's list in place, so its order changes too; indexOf below then yields
        // positions in the displayed order.
        Collections.sort(contracts, ContractComparator.instance);
        for (Contract c : contracts) {
            boolean selected = false;
            if (c.id.equalsIgnoreCase(session.getContract().id)) {
                selectedPosition = contracts.indexOf(c);
                selected = true;
            }
            list.add(new ContractItem(c, session.getCompany(), selected));
        }
        view.showContracts(list, selectedPosition);
    }

    @Override
    public void onContractClicked(ContractItem contract, int position) {
        // Clicking the already current contract sends nothing.
        if (selectedPosition == position) return;

        view.showProgress();
        final MoveConnectionPointRequest request = new MoveConnectionPointRequest();
        request.contractFrom = session.getContract().id;
        request.contractTo = contract.contract.id;
        request.pointsIds = pointIds;
        disposables.add(moveInteractor.execute(request).subscribe(new ConfirmMoveRunnable(MovePointPresenter.this, request), MovePointPresenter.this));
    }
}

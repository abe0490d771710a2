/*
 * Shows contracts to pick from and returns the pick to the hosting activity. Setup wires the
 * toolbar close listener and the row click listener, attaches the adapter, then asks the presenter
 * to load. The presenter pushes rows back through showContracts, and after a move it calls
 * showMoveResult, which sets the activity result and finishes the activity.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.movePoint.content;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.content.BaseContentFragment;
import app.contracts.list.adapter.ContractItem;
import app.contracts.list.adapter.ContractListAdapter;
import app.movepoint.ui.MovePointCloseListener;
import app.movepoint.ui.MovePointItemListener;
import app.movepoint.ui.MovePointPresenterView;
import app.movepoint.ui.MovePointView;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;

import java.util.ArrayList;
import java.util.List;

public class MovePointFragment extends BaseContentFragment<MovePointView> implements MovePointPresenterView {
    public static final int INITIAL_ZERO = 0;

    @BindView(R.id.toolbar_fmp)
    public Toolbar toolbar_fmp;

    @BindView(R.id.rv_contract_list_fmp)
    public RecyclerView rv_contract_list_fmp;

    /**
     * Must be assigned before initViews runs, since it is dereferenced there.
     */
    public ContractListAdapter contractAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_move_point;
    }

    @Override
    public void initViews() {
        toolbar_fmp.setNavigationOnClickListener(new MovePointCloseListener(this));

        contractAdapter.clickListener = new MovePointItemListener(this);
        rv_contract_list_fmp.setAdapter(contractAdapter);

        // Loading starts only after the adapter is attached, so rows that come back through
        // showContracts land in a list already on screen.
        presenter.retry();
    }

    @Override
    public void showContracts(List<ContractItem> items, int selectedPosition) {
        contractAdapter.items = items;
        // The selected position is stored with the items, and a full refresh redraws every row,
        // because the selected row may move as well as the data.
        contractAdapter.selectedPosition = selectedPosition;
        contractAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoveResult(List<String> connectedPoints, String selectedContractId) {
        Intent intent = new Intent();
        // The list is copied into an ArrayList because the extra needs that type; the
        // connected-points key is the one the activity reads from its own intent.
        intent.putStringArrayListExtra("arg_connected_points", new ArrayList<>(connectedPoints));
        intent.putExtra("arg_contract_id", selectedContractId);
        // The result must be set before finish so the caller receives RESULT_OK with this intent.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}

/*
 * Shows one contract or connection point as header cards above a RecyclerView of contract rows,
 * and reports the user's choice back to the target fragment. The show methods, overrides of
 * ContractListActions, fill the header cards and hand rows to contractAdapter, while initViews
 * starts loading through presenter.retry. Picking a row in openContract fades the screen, sends
 * the position to the target fragment and navigates back. A separate edit mode lets the user check
 * rows and launch SelectContractToMoveActivity with request code 111, whose OK result is forwarded
 * to the target fragment the same way.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.presentation.screens.business.main.movePoint.SelectContractToMoveActivity;

import app.ui.content.BaseContentFragment;
import app.contracts.list.adapter.ConnectionPointItem;
import app.contracts.list.adapter.ContractItem;
import app.contracts.list.adapter.ContractListAdapter;
import app.contracts.list.adapter.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Its view fields are filled by ContractListFragment_ViewBinding; contractAdapter is read by
 * showContractRows and by every edit-mode handler, so it has to be set before any of them run.
 */
public class ContractListFragment extends BaseContentFragment<ContractListView> implements ContractListActions {
    @BindView(R.id.toolbar_frl) public Toolbar toolbar_frl;
    @BindView(R.id.tv_title_fcl) public TextView tv_title_fcl;
    @BindView(R.id.ll_contract_container_ic) public LinearLayout ll_contract_container_ic;
    @BindView(R.id.ll_connect_points_icp) public LinearLayout ll_connect_points_icp;
    @BindView(R.id.rv_contract_list_fcl) public RecyclerView rv_contract_list_fcl;
    @BindView(R.id.tv_contract_name_ic) public TextView tv_contract_name_ic;
    @BindView(R.id.tv_contract_details_ic) public TextView tv_contract_details_ic;
    @BindView(R.id.tv_company_name_ic) public TextView tv_company_name_ic;
    @BindView(R.id.tv_connect_point_title_icp) public TextView tv_connect_point_title_icp;
    @BindView(R.id.tv_connect_point_name_icp) public TextView tv_connect_point_name_icp;
    @BindView(R.id.tv_connect_point_address_icp) public TextView tv_connect_point_address_icp;
    @BindView(R.id.iv_move_point_fcl) public ImageView iv_move_point_fcl;
    @BindView(R.id.iv_select_all_fcl) public ImageView iv_select_all_fcl;
    @BindView(R.id.btn_move_points_fcl) public Button btn_move_points_fcl;

    public ContractListAdapter contractAdapter;
    /**
     * Runs once before the next draw after rows are set: it removes itself first so the fall-down
     * animation is not reapplied on every frame, and returns true so that draw still happens; all
     * animated children share one Animation instance.
     */
    public ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_fall_down);

            rv_contract_list_fcl.getViewTreeObserver().removeOnPreDrawListener(this);
            for (int i = 0; i < rv_contract_list_fcl.getChildCount(); i++) {
                // Child 0 is skipped, so with five visible children only children 1 to 4 fall down
                // while the first stays still.
                if (i != 0) {
                    View v = rv_contract_list_fcl.getChildAt(i);
                    v.setAnimation(animation);
                    v.animate();
                }
            }
            return true;
        }
    };


    /**
     * The Bundle keys are the only link to whatever reads these arguments back, so renaming one
     * here breaks that reader silently.
     */
    public static ContractListFragment newInstance(ArrayList<Contract> items, ArrayList<ConnectionPoint> connectedPointList, int position, boolean withTitle, boolean isMultiSelect) {
        Bundle args = new Bundle();
        args.putBoolean("arg_with_title", withTitle);
        args.putParcelableArrayList("arg_contracts", items);
        args.putParcelableArrayList("arg_connected_points", connectedPointList);
        args.putInt("arg_position", position);
        args.putBoolean("arg_is_multi_select", isMultiSelect);
        ContractListFragment f = new ContractListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contract_list;
    }

    @Override
    public void initViews() {
        toolbar_frl.setNavigationOnClickListener(new NavigateClickListener(this));
        // The contract views are hidden 200 ms later on the main thread, and loading is started
        // right after via presenter.retry.
        new Handler().postDelayed(new HideContractViewsRunnable(this), 200);
        presenter.retry();
    }

    @Override
    public void showContract(ContractItem contractItem) {
        ll_contract_container_ic.setSelected(contractItem.selected);
        ll_contract_container_ic.setVisibility(View.VISIBLE);
        tv_contract_name_ic.setText(String.format(getString(R.string.contract_text_name) + " %s", contractItem.contract.name));
        // With no number only the start date is shown; otherwise a fixed marker and the number
        // follow the date in the same line.
        if (contractItem.contract.number == null) {
            tv_contract_details_ic.setText(String.format(getString(R.string.text_from) + " %s", contractItem.contract.fromDate));
        } else {
            tv_contract_details_ic.setText(String.format(getString(R.string.text_from) + " %s О.Р. №%s", contractItem.contract.fromDate, contractItem.contract.number));
        }
        // A null company leaves whatever text the view already held.
        if (contractItem.company != null) {
            tv_company_name_ic.setText(contractItem.company.name);
        }
    }

    @Override
    public void showContractRows(List<ListItem> items, int selectedIndex) {
        // Each call replaces the rows, selection and click listener, then registers
        // preDrawListener so the new rows animate on their first draw; setAdapter rebinds the list
        // and scrollTo resets it to the top.
        contractAdapter.items = items;
        contractAdapter.selectedPosition = selectedIndex;
        contractAdapter.clickListener = new ContractIndexListener(this);
        rv_contract_list_fcl.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        rv_contract_list_fcl.setAdapter(contractAdapter);
        rv_contract_list_fcl.scrollTo(0, 0);
    }

    @Override
    public void showConnectionPoint(ConnectionPointItem item) {
        ll_connect_points_icp.setSelected(item.selected);
        ll_connect_points_icp.setVisibility(View.VISIBLE);
        // Unlike the contract name, the label and value here are joined with no space in between.
        tv_connect_point_title_icp.setText(String.format(getString(R.string.request_limit_text_object_number) + "%s", item.connectionPoint.number));
        tv_connect_point_name_icp.setText(String.format(getString(R.string.request_limit_text_eic) + "%s", item.connectionPoint.eic));
        tv_connect_point_address_icp.setText(item.connectionPoint.address);
    }

    @Override
    public void showNoContracts() {
        tv_title_fcl.setText(R.string.home_title_connected_points);
    }

    @Override
    public void openContract(int position) {
        // Position 0 is the first row, so only that choice marks both header cards as selected.
        ll_contract_container_ic.setSelected(position == 0); //first one
        ll_connect_points_icp.setSelected(position == 0); //first one

        contentView.animate()
                .alpha(0f)
                .setDuration(200)
                .start();
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_up);

        // Removing preDrawListener first keeps a pending fall-down animation from replacing the up
        // animation applied below, again to every child but the first.
        rv_contract_list_fcl.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        for (int i = 0; i < rv_contract_list_fcl.getChildCount(); i++) {
            if (i != 0) {
                View v = rv_contract_list_fcl.getChildAt(i);
                v.setAnimation(animation);
                v.animate();
            }
        }

        // Without a target fragment the screen just navigates back and the chosen position is
        // lost; with one, the result arrives under "arg_position" before goBack.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("arg_position", position);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        activity.navigator.goBack();

    }

    @OnClick(R.id.iv_move_point_fcl)
    public void onMovePointEnableClicked() {
        // Flips the adapter's edit mode, locks navigation while editing, and shows or hides the
        // move button and select-all controls together.
        boolean enabled = !contractAdapter.editMode;
        presenter.setNavigationLocked(enabled);
        contractAdapter.setEditMode(enabled);
        btn_move_points_fcl.setVisibility(enabled ? View.VISIBLE : View.GONE);
        iv_select_all_fcl.setVisibility(enabled ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.tv_select_all_word_fcl).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.iv_select_all_fcl)
    public void onSelectAllClicked() {
        List<ListItem> checkedItems = contractAdapter.getCheckedItems();
        // If every row is checked, all are cleared; otherwise all are checked, so 3 of 5 becomes 5
        // of 5 and 5 of 5 becomes 0. An empty list counts as all checked and the loops do nothing;
        // the move button is then re-enabled or disabled to match.
        boolean isAllChecked = checkedItems.size() == contractAdapter.getItemCount();
        if (isAllChecked) {
            for (ListItem item : contractAdapter.items) {
                item.setChecked(false);
            }
            contractAdapter.notifyDataSetChanged();
        } else {
            for (ListItem item : contractAdapter.items) {
                item.setChecked(true);
            }
            contractAdapter.notifyDataSetChanged();
        }
        showConnectionPickers();
    }

    /**
     * Hands the currently checked rows to the presenter to start the move flow.
     */
    @OnClick(R.id.btn_move_points_fcl)
    public void onMovePointClicked() {
        ((ContractListView) presenter).showItems(contractAdapter.getCheckedItems());
    }

    /**
     * Leaves without sending any result to the target fragment.
     */
    @OnClick(R.id.iv_close_fcl)
    public void onCloseClocked() {
        activity.navigator.goBack();
    }

    /**
     * Both header cards route through the adapter as a tap on index 0, the first row.
     */
    @OnClick(R.id.ll_contract_container_ic)
    public void onContractClicked() {
        contractAdapter.onIndexSelected(0);
    }

    @OnClick(R.id.ll_connect_points_icp)
    public void onConnectedPointClicked() {
        contractAdapter.onIndexSelected(0);
    }

    @Override
    public void showConnectionPickers() {
        List<ListItem> checkedItems = contractAdapter.getCheckedItems();
        // The move button is enabled only while at least one row is checked.
        btn_move_points_fcl.setEnabled(checkedItems.size() != 0);
    }

    @Override
    public void showContractPicker(ArrayList<Contract> contracts, ArrayList<String> selectedContracts) {
        // Request code 111 must match the check in onActivityResult; selected ids travel under
        // "arg_connected_points" as strings.
        Intent intent = new Intent(getActivity(), SelectContractToMoveActivity.class);
        intent.putParcelableArrayListExtra("arg_contracts", contracts);
        intent.putStringArrayListExtra("arg_connected_points", selectedContracts);
        startActivityForResult(intent, 111);
    }

    @Override
    public void showNotice() {
        // Forces edit mode on and shows its controls, without calling setNavigationLocked as the
        // toggle does.
        contractAdapter.setEditMode(true);
        btn_move_points_fcl.setVisibility(View.VISIBLE);
        iv_select_all_fcl.setVisibility(View.VISIBLE);
        getView().findViewById(R.id.tv_select_all_word_fcl).setVisibility(View.VISIBLE);
    }

    @Override
    public void showHintBanner() {
        iv_move_point_fcl.setVisibility(View.VISIBLE);
        getView().findViewById(R.id.tv_move_point_word_fcl).setVisibility(View.VISIBLE);
    }

    @Override
    public void setSearchEnabled(boolean entered) {
        // The toolbar is shown only while entered is true.
        toolbar_frl.setVisibility(entered ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 111 is handled: this screen is popped first, then the
        // picker's intent is passed on unchanged with the target's own request code; any other
        // result is ignored.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            activity.navigator.goBack();
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            }
        }
    }
}

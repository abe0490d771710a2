/*
 * When run, hides the fragment's contract container and connection-points container together.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList;

import android.view.View;
import android.widget.LinearLayout;


public final class HideContractViewsRunnable implements Runnable {
    public final ContractListFragment fragment;

    public HideContractViewsRunnable(ContractListFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void run() {
        ContractListFragment contractListFragment = this.fragment;
        LinearLayout linearLayout = contractListFragment.ll_contract_container_ic;
        // Both views must be non-null; if either is null, neither is hidden, so the two always
        // change visibility together.
        if (linearLayout != null && contractListFragment.ll_connect_points_icp != null) {
            linearLayout.setVisibility(View.GONE);
            contractListFragment.ll_connect_points_icp.setVisibility(View.GONE);
        }
    }
}

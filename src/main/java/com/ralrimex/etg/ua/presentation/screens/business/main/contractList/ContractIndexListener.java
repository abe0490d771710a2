/*
 * Forwards a selected list index to the presenter's selectContract, which opens that contract or,
 * in point mode, shows the connection pickers.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList;

import app.ui.listener.IndexSelectionListener;


public final class ContractIndexListener implements IndexSelectionListener {
    public final ContractListFragment fragment;

    public ContractIndexListener(ContractListFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onIndexSelected(int i) {
        this.fragment.presenter.selectContract(i);
    }
}

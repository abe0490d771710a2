/*
 * Lists the calls ContractListPresenter makes on the contract-list view: the rows with the
 * selected index, the first contract or connection point card, the empty state, the search toggle,
 * the notice and hint banners, the pickers, and opening a contract by index.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList;

import app.ui.content.ContentView;
import app.contracts.list.adapter.ConnectionPointItem;
import app.contracts.list.adapter.ContractItem;
import app.contracts.list.adapter.ListItem;

import com.ralrimex.etg.ua.data.model.auth.Contract;

import java.util.ArrayList;
import java.util.List;

public interface ContractListActions extends ContentView {
    void showHintBanner();

    void showNotice();

    void openContract(int i);

    void setSearchEnabled(boolean z);

    void showConnectionPoint(ConnectionPointItem connectionPointItem);

    void showContractRows(List<ListItem> list, int i);

    void showContract(ContractItem contractItem);

    void showConnectionPickers();

    void showContractPicker(ArrayList<Contract> arrayList, ArrayList<String> arrayList2);

    void showNoContracts();
}

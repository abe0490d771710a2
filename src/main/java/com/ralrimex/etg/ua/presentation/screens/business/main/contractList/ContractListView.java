/*
 * Lists what the contract-list view asks its presenter: build a picker from items, select a row,
 * and lock navigation.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList;

import app.ui.base.Presenter;
import app.contracts.list.adapter.ListItem;

import java.util.List;

public interface ContractListView extends Presenter {
    void showItems(List<ListItem> list);

    void selectContract(int i);

    void setNavigationLocked(boolean z);
}

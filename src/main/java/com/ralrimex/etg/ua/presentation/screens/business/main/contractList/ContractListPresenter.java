/*
 * Builds the contract list from contracts or, when there are none, from connection points, marking
 * the row at selectedIndex. Each call to retry performs the whole render: rows, the first item's
 * card, the search flag, and the notice and hint banners. pointMode is set at construction and
 * changed by setNavigationLocked. It decides whether selecting a row opens the contract or shows
 * connection pickers, and whether the notice appears. showItems turns connection-point rows into a
 * contract picker request.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList;

import app.ui.content.ContentPresenter;
import app.contracts.list.adapter.ConnectionPointItem;
import app.contracts.list.adapter.ContractItem;
import app.contracts.list.adapter.ListItem;
import app.session.SessionStore;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.data.model.auth.Contract;

import java.util.ArrayList;
import java.util.List;

public class ContractListPresenter extends ContentPresenter<ContractListActions> implements ContractListView {
    public List<Contract> contracts;
    public List<ConnectionPoint> connectionPoints;
    public int selectedIndex;
    public boolean enabled;
    public boolean showHint;
    public boolean pointMode;
    public Company company;
    public SessionStore dataHelper;

    public ContractListPresenter(ContractListActions contractListActions, List<Contract> list, List<ConnectionPoint> list2, int i, boolean z, boolean z2, boolean z3, SessionStore sessionStore) {
        super(contractListActions);
        this.contracts = list;
        this.connectionPoints = list2;
        this.selectedIndex = i;
        this.enabled = z;
        this.showHint = z2;
        this.pointMode = z3;
        // Read once here and reused for every ContractItem built in retry.
        this.company = sessionStore.getCompany();
        this.dataHelper = sessionStore;
    }

    @Override
    public void showItems(List<ListItem> list) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (ListItem listItem : list) {
            // Each item must be a ConnectionPointItem, or this cast throws ClassCastException; the
            // picker gets the session contracts and these point ids in list order.
            arrayList.add(((ConnectionPointItem) listItem).connectionPoint.id);
        }
        ((ContractListActions) this.view).showContractPicker(new ArrayList<>(this.dataHelper.getContracts()), arrayList);
    }

    @Override
    public void retry() {
        ArrayList<ListItem> arrayList = new ArrayList<>();
        List<Contract> list = this.contracts;
        // A null or empty contract list shows the empty state, then lists connection points if any
        // exist; otherwise the rows stay empty.
        if (list == null || list.isEmpty()) {
            ((ContractListActions) this.view).showNoContracts();
            List<ConnectionPoint> list2 = this.connectionPoints;
            if (list2 != null && !list2.isEmpty()) {
                for (int i = 0; i < this.connectionPoints.size(); i++) {
                    // Only the row whose index equals selectedIndex is marked, so a value out of
                    // range, such as -1, marks none.
                    arrayList.add(new ConnectionPointItem(this.connectionPoints.get(i), i == this.selectedIndex));
                }
                ((ContractListActions) this.view).showConnectionPoint((ConnectionPointItem) arrayList.get(0));
            }
        } else {
            for (int i2 = 0; i2 < this.contracts.size(); i2++) {
                arrayList.add(new ContractItem(this.contracts.get(i2), this.company, i2 == this.selectedIndex));
            }
            ((ContractListActions) this.view).showContract((ContractItem) arrayList.get(0));
        }
        ((ContractListActions) this.view).showContractRows(arrayList, this.selectedIndex);
        ((ContractListActions) this.view).setSearchEnabled(this.enabled);
        // The notice follows pointMode as it stands when retry runs.
        if (this.pointMode) {
            ((ContractListActions) this.view).showNotice();
        }
        if (this.showHint) {
            ((ContractListActions) this.view).showHintBanner();
        }
    }

    @Override
    public void selectContract(int i) {
        // pointMode is read at click time, so setNavigationLocked changes what the next selection
        // does.
        if (this.pointMode) {
            ((ContractListActions) this.view).showConnectionPickers();
        } else {
            ((ContractListActions) this.view).openContract(i);
        }
    }

    @Override
    public void setNavigationLocked(boolean z) {
        this.pointMode = z;
    }
}

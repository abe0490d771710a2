/*
 * Interface for the home screen's presenter: the date-picker listeners cast the fragment's
 * presenter to it and pass picked start and end dates. It also declares tab selection, refresh,
 * click handlers for contract and connection-point actions, and stepping or selecting chart items.
 */
package app.home.chart;

import chart.connectionpoint.ConnectionPointEntry;
import chart.contract.ChartEntry;
import app.ui.base.Presenter;

import java.util.Date;
import java.util.List;

public interface HomeView extends Presenter {

    void showTab(int index);
    void setSelectedTab(int index);

    void showRefresh();
    void onMovePointClicked();
    void onConnectedPointsClicked();
    void openContracts();
    void onContractFormAccountClicked();
    void onBtnAddFactsClicked();
    void onContractDocumentsArchiveClicked();

    void showStartDate(Date date);
    void showEndDate(Date date);
    void onConnectedPointSelectDateClicked();
    void onBtnRequestLimitClicked();

    void showContract(ConnectionPointEntry contract);
    void showContractDetails(ConnectionPointEntry entry);
    void onConnectedPointDecrementClicked(ConnectionPointEntry entry, int index);
    /**
     * Gets the item's position and the adapter's item count, so the handler can tell whether a
     * next item exists; the decrement handlers take an entry and index instead.
     */
    void onConnectedPointIncrementClicked(int position, int itemCount, ConnectionPointEntry entry);
    void onContractSelectDateClicked();

    void onContractIncrementClicked(int position, int itemCount, ChartEntry entry);
    void removeChartItem(ChartEntry entry);
    void onContractDecrementClicked(ChartEntry entry, int index);
    void selectChartItem(ChartEntry entry);

    void showOptions(List<String> options, String title);

    void onBtnAccountStatusClicked();
}

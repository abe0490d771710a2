package app.home.chart;

import chart.connectionpoint.ConnectionPointEntry;
import chart.contract.ChartEntry;
import app.ui.base.Presenter;

import java.util.Date;
import java.util.List;

/**
 * The date listeners cast HomeFragment.presenter to this type, so any object held in that field
 * must implement it.
 */
public interface HomeView extends Presenter {

    void showTab(int index);
    void setSelectedTab(int index);

    void showRefresh();
    void hideRefresh();
    void showLoading();
    void openContracts();
    void showRetry();
    void showEmptyState();
    void hideEmptyState();

    /**
     * Filter and Return listeners send picked dates here; Selected and Arrival listeners use
     * showEndDate.
     */
    void showStartDate(Date date);
    void showEndDate(Date date);
    void showChartEmpty();
    void clearFilters();

    void showContract(ConnectionPointEntry contract);
    void showContractDetails(ConnectionPointEntry entry);
    void showContractAt(ConnectionPointEntry entry, int index);
    void updateContract(int index, int changedFlags, ConnectionPointEntry entry);
    void hideContractDetails();

    void addChartItem(int changedFlags, int animationDelay, ChartEntry entry);
    void removeChartItem(ChartEntry entry);
    void updateChartItem(ChartEntry entry, int index);
    void selectChartItem(ChartEntry entry);

    void showOptions(List<String> options, String title);

    void hideProgress();
}

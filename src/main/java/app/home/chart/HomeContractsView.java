/*
 * Declares what a presenter can ask the home screen to display: contracts and their selection,
 * connection points, chart entries, date pickers and ranges, warnings and filter errors, plus
 * navigation to account status, facts, limit requests, bills, the document archive and sign-in.
 * Most display calls come in show/hide pairs, and it builds on ContentView, whose own operations
 * add to these.
 */
package app.home.chart;

import chart.connectionpoint.ConnectionPointEntry;
import chart.contract.ChartEntry;
import app.ui.content.ContentView;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.data.model.auth.Contract;

import java.util.Date;
import java.util.List;

public interface HomeContractsView extends ContentView {
    void showWarning();

    void hideWarning();

    /**
     * Takes the day bounds to display as two ints, minDay and maxDay.
     */
    void showCounts(int minDay, int maxDay);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showCompanies();

    void openAccountStatus(Contract contract);

    /**
     * The selectedIndex points into content, the same list that is being shown.
     */
    void showContracts(List<Contract> content, int selectedIndex);

    void showContractSelected(Contract companyEntry, int index, Company company);

    void showContractList(List<ConnectionPointEntry> contractEntries);

    /**
     * The boolean decides whether the range display for this date is shown or hidden;
     * showPointDateRange takes the same pair for connection points.
     */
    void showDateRange(Date date, boolean show);

    void showSelectedDate(Date date);

    void showFromDate(Date date);

    void showToDate(Date date);

    void openConnectedPoints(List<ConnectionPoint> content, int selectedIndex);

    void hideNoConnectionPoints();

    void openFacts();

    void openRequestLimit(List<ConnectionPoint> points);

    void hideAllConnectionPoints();

    /**
     * Shows one connection point together with an int value.
     */
    void showConnectionPoint(ConnectionPoint point, int value);

    void showConnectionPoints(List<ConnectionPoint> points, int selectedIndex);



    /**
     * Receives ready chart entries; hideChart and showChart only switch the chart's visibility.
     */
    void showChartItems(List<ChartEntry> items);

    void hideChart();

    void showChart();

    void showAdditionalContractViews();

    void hidePlaceholders();



    void showNoContracts();

    void showMessage(String s);

    void showPointDateRange(Date date, boolean show);

    void showFilterError();

    void hideFilterError();

    void showCurrentDate(Date date);

    void hideEmpty();

    void openBill();

    void hideContractList();

    void hideConnectionPoints();

    /**
     * Opens the document archive of the contract with this id.
     */
    void openDocumentArchive(String contractId);

    /**
     * There is no company in the session: back to the sign-in screens.
     */
    void navigateToLogin();
}

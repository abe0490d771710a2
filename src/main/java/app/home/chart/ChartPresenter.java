/*
 * Drives a home screen with two charts: contract flows for the selected contract, and usage for
 * one connection point of that contract. retry reads the company from the session and loads its
 * contracts through an action that reports back to a consumer built with this presenter.
 * applyContracts picks the contract, starts both chart requests and hands the view the contract
 * details. The build methods turn the stored flow and item lists into daily or monthly chart
 * entries, pad them, mark one as selected and pass them to the view. Handlers that call size() on
 * contracts, contractFlows or connectionPointItems expect those fields to be non-null first.
 */
package app.home.chart;

import android.os.Build;
import android.util.SparseArray;

import app.auth.actions.StringRequestAction;
import app.home.usecase.GetChartConnectionPointsUseCase;
import app.home.usecase.GetChartContractFlowUseCase;
import app.home.usecase.GetServerConstantsUseCase;
import app.locale.DateUtils2;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;
import chart.connectionpoint.ConnectionPointEntry;
import chart.contract.ChartEntry;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointItem;
import com.ralrimex.etg.ua.data.model.home.ChartContractFlow;
import com.ralrimex.etg.ua.data.model.home.ChartContractItem;
import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Presenter for HomeContractsView that also answers HomeView callbacks. Its chart state sits in
 * public mutable fields, so the consumer objects built with this can read and change it.
 */
public class ChartPresenter extends ContentPresenter<HomeContractsView> implements HomeView {

    /**
     * The constructor assigns these. The action loads contracts for a company id, the two use
     * cases fetch chart data for a ChartRequest, and the session holds the chosen contract and
     * dates keyed by id.
     */
    public StringRequestAction connectionPointRepository;
    public GetChartConnectionPointsUseCase connectionPointChartUseCase;
    public GetChartContractFlowUseCase contractChartUseCase;
    public SessionStore userSession;
    public GetServerConstantsUseCase chartConfigUseCase;

    /**
     * Contracts indexed by tab position in showTab and passed whole to the view by openContracts;
     * showOptions moves connection points between them.
     */
    public List<Contract> contracts;

    /**
     * Read from the session in retry; when it is null, nothing loads and the view goes to login.
     */
    public Company company;
    /**
     * Whenever applyContracts or showTab changes it, it is also written to the session with
     * setContract.
     */
    public Contract selectedContract;
    /**
     * Position of selectedContract within contracts, recomputed by id in applyContracts and given
     * to view.showContracts.
     */
    public int contractIndex;
    /**
     * Index into selectedContract.connectionPoints for the point whose chart is shown.
     * applyContracts resets it to 0, and setSelectedTab and showOptions set it. Many methods index
     * with it unchecked, so it must stay in range.
     */
    public int connectionPointIndex;
    public List<ChartConnectionPointItem> connectionPointItems;
    public List<ChartContractFlow> contractFlows;

    /**
     * Set true by selectChartItem and false by removeChartItem. It chooses the date picker and
     * whether date matching in showEndDate and showStartDate includes the day.
     */
    public boolean isContractDaily = false;
    /**
     * Set true by showContract and false by showContractDetails; it chooses the picker in
     * onConnectedPointSelectDateClicked.
     */
    public boolean isConnectionPointDaily = false;

    public ChartPresenter(HomeContractsView view,
                     StringRequestAction connectionPointRepository,
                     GetChartConnectionPointsUseCase connectionPointChartUseCase,
                     GetChartContractFlowUseCase contractChartUseCase,
                     SessionStore userSession,
                     GetServerConstantsUseCase chartConfigUseCase) {
        super(view);
        this.connectionPointRepository = connectionPointRepository;
        this.connectionPointChartUseCase = connectionPointChartUseCase;
        this.contractChartUseCase = contractChartUseCase;
        this.userSession = userSession;
        this.chartConfigUseCase = chartConfigUseCase;
    }

    /**
     * Restarts loading from the session. The stored contract becomes the preferred selection,
     * which applyContracts keeps when the loaded list still holds its id.
     */
    @Override
    public void retry() {
        company = userSession.getCompany();
        if (company == null) {
            view.navigateToLogin();
            return;
        }

        selectedContract = userSession.getContract();
        view.hideEmpty();
        view.showProgress();

        // The presenter itself is the error handler, and the subscription is kept in the inherited
        // disposables collection.
        disposables.add(connectionPointRepository.execute(company.id)
                .subscribe(new LoadContractResponseConsumer(this), this));
    }

    /**
     * Switches the contract chart to daily mode around the tapped entry's date. With no flows it
     * only hides views and leaves isContractDaily unchanged.
     */
    @Override
    public void selectChartItem(ChartEntry chartEntry) {
        if (contractFlows.size() == 0) {
            view.hideConnectionPoints();
            view.hideFilterError();
        } else {
            isContractDaily = true;
            buildDailyContractFlows(contractFlows, chartEntry.date);
            view.showFilterError();
        }
    }

    /**
     * Returns the contract chart to monthly mode around the entry's month. There is no empty-list
     * guard here; buildMonthlyContractFlows handles an empty list by building a placeholder chart.
     */
    @Override
    public void removeChartItem(ChartEntry chartEntry) {
        isContractDaily = false;
        buildMonthlyContractFlows(contractFlows, chartEntry.date);
        view.showAdditionalContractViews();
    }

    /**
     * Makes one daily entry per flow in list order, each scaled by the largest single-day used
     * value. Only the first entry in the selected date's year and month is selected, or the last
     * entry when none match. Four empty days are added before the first entry and four after the
     * last. With no flows, the chart is today plus nine empty days on each side, 19 entries.
     */
    public final void buildDailyContractFlows(List<ChartContractFlow> contractFlows, Date selectedDate) {
        Calendar now = Calendar.getInstance();
        now.setTime(selectedDate);

        int selectedIndex = 0;
        List<ChartContractFlow> chartContractItems = new ArrayList<>();
        // A shallow copy: the list is new, but its elements are the caller's flow objects.
        chartContractItems.addAll(contractFlows);

        List<ChartEntry> chartItems = new ArrayList<>();

        // The scale comes from the raw day flows, not the monthly sums, so the highest day fills
        // the chart.
        double maxUsage = maxContractUsage(chartContractItems);

        // For every day flow, the inner loop finds its month in the merged list and copies that
        // month's gasPrice and balance onto it.
        List<ChartContractFlow> mergedItems = mergeContractFlowsByMonth(contractFlows);
        for (ChartContractFlow flow : chartContractItems) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils2.parse(flow.data.date));
            for (ChartContractFlow merged : mergedItems) {
                Calendar mergedCalendar = Calendar.getInstance();
                mergedCalendar.setTime(DateUtils2.parse(merged.data.date));
                if (mergedCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                        && mergedCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                    // flow is shared with the caller's list, so the stored day flows get these
                    // monthly values. For example, day flows on the 1st and 15th of one month with
                    // balances 10 and 8 both end with balance 8, because merging keeps the last
                    // flow's balance.
                    flow.data.gasPrice = merged.data.gasPrice;
                    flow.data.balance = merged.data.balance;
                }
            }
            ChartEntry entry = new ChartEntry(DateUtils2.parse(flow.data.date), maxUsage, flow.data.used, flow.data, true);
            // selectedIndex works as a flag: after the first match it is 1, so later days of the
            // same month stay unselected.
            if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH) && selectedIndex == 0) {
                entry.selected = true;
                selectedIndex++;
            }
            chartItems.add(entry);
        }

        // An empty list gets a placeholder chart so the view always has a selected entry to show.
        if(chartItems.size() == 0) {
            Date currentDate = new Date();
            ChartEntry entry = new ChartEntry(currentDate, 0.0, 0.0, ChartContractItem.empty(currentDate), true);
            entry.selected = true;
            chartItems.add(entry);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(currentDate);
            for (int i = 0; i < 9; i++) {
                // Calendar is lenient by default, so setting the day to one less than the current
                // day rolls back across months. From the 1st, day 0 becomes the last day of the
                // previous month.
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH)-1);
                entry = ChartEntry.createEmpty(calendar1.getTime(), true);
                // Inserting at index 0 keeps the entries in ascending date order while walking
                // backwards.
                chartItems.add(0, entry);
            }
            // Reset to today so the forward run starts from the center again.
            calendar1.setTime(currentDate);
            for (int i = 0; i < 9; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH)+1);
                entry = ChartEntry.createEmpty(calendar1.getTime(), true);
                chartItems.add(entry);
            }
        } else {
            ChartEntry fistChartEntry = chartItems.get(0);
            ChartEntry lastChartEntry = chartItems.get(chartItems.size() - 1);
            // When no flow fell in the selected month, the last entry in list order is selected
            // instead.
            if (selectedIndex == 0) {
                lastChartEntry.selected = true;
            }
            ChartEntry entry;
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(fistChartEntry.date);
            for (int i = 0; i < 4; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH)-1);
                // Padding entries carry null data and zero values, unlike the empty-list branch,
                // which uses ChartEntry.createEmpty.
                entry = new ChartEntry(calendar1.getTime(), 0.0, 0.0, null, true);
                chartItems.add(0, entry);
            }
            calendar1.setTime(lastChartEntry.date);
            for (int i = 0; i < 4; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH)+1);
                entry = new ChartEntry(calendar1.getTime(), 0.0, 0.0, null, true);
                chartItems.add(entry);
            }
        }

        view.showChartItems(chartItems);
    }

    /**
     * Same layout as the daily builder, but on month totals from mergeContractFlowsByMonth, so the
     * scale is the largest monthly used sum. Each merged entry in the selected year and month is
     * selected. Merged keys are unique per year and month, so at most one entry is selected, and
     * the last one is chosen when none match.
     */
    public final void buildMonthlyContractFlows(List<ChartContractFlow> contractFlows, Date selectedDate) {
        Calendar now = Calendar.getInstance();
        now.setTime(selectedDate);

        int selectedIndex = 0;
        List<ChartContractFlow> chartContractItems = mergeContractFlowsByMonth(contractFlows);

        List<ChartEntry> chartItems = new ArrayList<>();
        double maxUsage = maxContractUsage(chartContractItems);

        for (ChartContractFlow flow : chartContractItems) {
            ChartEntry entry;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils2.parse(flow.data.date));
            entry = new ChartEntry(DateUtils2.parse(flow.data.date), maxUsage, flow.data.used, flow.data, false);
            if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                entry.selected = true;
                selectedIndex++;
            }
            chartItems.add(entry);
        }

        if(chartItems.size() == 0) {
            Date currentDate = new Date();
            ChartEntry entry = new ChartEntry(currentDate, 0.0, 0.0, ChartContractItem.empty(currentDate), false);
            entry.selected = true;
            chartItems.add(entry);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(currentDate);
            // The day is set to 1 before each month step so the step cannot overflow. From the
            // 31st, moving into a 30-day month would otherwise roll on into the month after.
            // Padding months therefore land on their 1st.
            for (int i = 0; i < 9; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMinimum(Calendar.DAY_OF_MONTH));
                calendar1.set(Calendar.MONTH, calendar1.get(Calendar.MONTH)-1);
                entry = ChartEntry.createEmpty(calendar1.getTime(), false);
                chartItems.add(0, entry);
            }
            calendar1.setTime(currentDate);
            for (int i = 0; i < 9; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMinimum(Calendar.DAY_OF_MONTH));
                calendar1.set(Calendar.MONTH, calendar1.get(Calendar.MONTH)+1);
                entry = ChartEntry.createEmpty(calendar1.getTime(), false);
                chartItems.add(entry);
            }
        } else {
            ChartEntry fistChartEntry = chartItems.get(0);
            ChartEntry lastChartEntry = chartItems.get(chartItems.size() - 1);
            if (selectedIndex == 0) {
                lastChartEntry.selected = true;
            }
            ChartEntry entry;
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(fistChartEntry.date);
            for (int i = 0; i < 4; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMinimum(Calendar.DAY_OF_MONTH));
                calendar1.set(Calendar.MONTH, calendar1.get(Calendar.MONTH)-1);
                entry = new ChartEntry(calendar1.getTime(), 0.0, 0.0, null, false);
                chartItems.add(0, entry);
            }
            calendar1.setTime(lastChartEntry.date);
            for (int i = 0; i < 4; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMinimum(Calendar.DAY_OF_MONTH));
                calendar1.set(Calendar.MONTH, calendar1.get(Calendar.MONTH)+1);
                entry = new ChartEntry(calendar1.getTime(), 0.0, 0.0, null, false);
                chartItems.add(entry);
            }
        }

        view.showChartItems(chartItems);
    }

    /**
     * selected must be a valid index into contracts. applyContracts then re-resolves the contract
     * by id, sets contractIndex and restarts both chart loads.
     */
    @Override
    public void showTab(int selected) {
        selectedContract = contracts.get(selected);
        userSession.setContract(selectedContract);
        applyContracts(contracts);
    }

    @Override
    public void onBtnAddFactsClicked() {
        // Facts open only when today's day of month lies in the session's inclusive range. With a
        // minimum of 1 and a maximum of 5, the 3rd opens facts, while the 6th shows the allowed
        // range instead.
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.DAY_OF_MONTH) >= userSession.getFactDataMinDay()
                && now.get(Calendar.DAY_OF_MONTH) <= userSession.getFactDataMaxDay()) {
            view.openFacts();
        } else {
            int minCount = userSession.getFactDataMinDay();
            int maxCount = userSession.getFactDataMaxDay();
            view.showCounts(minCount, maxCount);
        }
    }

    @Override
    public void onContractDocumentsArchiveClicked() {
        if(contracts.size() != 0) {
            view.openDocumentArchive(selectedContract.id);
        }
    }

    /**
     * Stops when there are no flows, or when from is not at least five below to. For example, from
     * 10 and to 14 stops here, while to 15 goes on to showCompanies.
     */
    @Override
    public void onContractIncrementClicked(int from, int to, ChartEntry active) {
        if (contractFlows.size() == 0) {
            return;
        }

        if (from >= to-4) {
            return;
        }

        view.showCompanies();
        Calendar now = Calendar.getInstance();
        now.set(Calendar.MONTH, from + 1);
    }

    /**
     * Same guards as onContractIncrementClicked, applied to the connection-point items.
     */
    @Override
    public void onConnectedPointIncrementClicked(int from, int to, ConnectionPointEntry active) {
        if (connectionPointItems.size() == 0) {
            return;
        }

        if (from >= to-4) {
            return;
        }

        Calendar now = Calendar.getInstance();
        now.set(Calendar.MONTH, from + 1);
        view.hideNoConnectionPoints();
    }

    /**
     * Loads the month before the active entry only when index is 4, the position where the
     * builders place the earliest real entry after four padding entries. Any other index only
     * hides the connection points.
     */
    @Override
    public void onContractDecrementClicked(ChartEntry active, int index) {
        if (contractFlows.size() == 0) {
            return;
        }

        if (index - 1 != 3) {
            view.hideAllConnectionPoints();
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(active.date);
        // Setting the day to 1 before subtracting a month avoids overflow; the day is then moved
        // to that month's actual maximum. From the 31st of a month that follows a 30-day month,
        // the result is the 30th of that previous month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date updateDate = calendar.getTime();
        Date startDate = userSession.getContractStartDate(selectedContract.id);
        // A date before the contract's start date is not requested; the start date is shown
        // instead.
        if (updateDate.compareTo(startDate) < 0) {
            view.showSubtitle(DateUtils2.formatDisplay(startDate));
        } else {
            view.showProgress();
            // The final true is the same argument that loadConnectionPointChart passes as isDaily.
            // The range ends at the current time.
            ChartRequest request = new ChartRequest(
                    selectedContract.id,
                    DateUtils2.format(updateDate),
                    new Date(),
                    userSession.getDateByKey(selectedContract.id),
                    true);
            // The consumer receives updateDate so the loaded data can be tied to the requested
            // start.
            disposables.add(contractChartUseCase.execute(request)
                    .subscribe(new LoadChartConsumer(this, updateDate), new ShowErrorConsumer2(this)));
        }
    }

    /**
     * Same rule as onContractDecrementClicked, applied to the connection-point chart and the selected point's
     * start date.
     */
    @Override
    public void onConnectedPointDecrementClicked(ConnectionPointEntry active, int index) {
        if (connectionPointItems.size() == 0) {
            return;
        }

        if (index - 1 != 3) {
            view.showWarning();
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(active.date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date updateDate = calendar.getTime();
        // The start date is looked up by the id of the point at connectionPointIndex, so that
        // index must be valid for the current contract.
        Date startDate = userSession.getConnectionPointStartDate(selectedContract.connectionPoints.get(connectionPointIndex).id);
        if (updateDate.compareTo(startDate) < 0) {
            view.showSubtitle(DateUtils2.formatDisplay(startDate));
        } else {
            view.showProgress();
            ChartRequest request = new ChartRequest(
                    selectedContract.connectionPoints.get(connectionPointIndex).id,
                    DateUtils2.format(updateDate),
                    new Date(),
                    userSession.getDate(selectedContract.connectionPoints.get(connectionPointIndex).id),
                    true);
            disposables.add(connectionPointChartUseCase.execute(request)
                    .subscribe(new LoadChartConsumer3(this, updateDate),
                            new ShowErrorConsumer5(this)));
        }
    }

    /**
     * Handles a picked date for the contract chart in four cases. Before the contract start, the
     * start date is shown. After the current time, the last flow's date is shown, which needs a
     * non-empty contractFlows. When a loaded flow already covers the date, the view only moves
     * there. Otherwise, data is requested from that date.
     */
    @Override
    public void showEndDate(Date date) {
        Date startDate = userSession.getContractStartDate(selectedContract.id);
        if (date.compareTo(startDate) < 0) {
            view.showSubtitle(DateUtils2.formatDisplay(startDate));
            return;
        }

        if (date.compareTo(new Date()) > 0) {
            view.showTitle(contractFlows.get(contractFlows.size() - 1).data.date);
            return;
        }

        Calendar selected = Calendar.getInstance();
        selected.setTime(date);
        boolean found = false;
        for (ChartContractFlow flow : contractFlows) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils2.parse(flow.data.date));
            // Daily mode also matches the day, monthly mode only year and month
            if (isContractDaily
                    ? selected.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                    && selected.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                    && selected.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                    : selected.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                    && selected.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                found = true;
                break;
            }
        }

        if (found) {
            view.showDateRange(date, isContractDaily);
            return;
        }

        view.showProgress();
        // Same request shape as the decrement path: a daily range from the picked date up to now.
        ChartRequest request = new ChartRequest(selectedContract.id, DateUtils2.format(date), new Date(),
                userSession.getDateByKey(selectedContract.id), true);
        disposables.add(contractChartUseCase.execute(request)
                .subscribe(new LoadChartConsumer2(this, date), new ShowErrorConsumer(this)));
    }

    /**
     * Connection-point counterpart of showEndDate. The upper bound is the last item's parsed date
     * rather than the current time, so connectionPointItems must be non-empty. A match passes
     * isConnectionPointDaily to the view.
     */
    @Override
    public void showStartDate(Date date) {
        Date startDate = userSession.getConnectionPointStartDate(selectedContract.connectionPoints.get(connectionPointIndex).id);
        if (date.compareTo(startDate) < 0) {
            view.showSubtitle(DateUtils2.formatDisplay(startDate));
            return;
        }

        if (date.compareTo(DateUtils2.parse(connectionPointItems.get(connectionPointItems.size() - 1).date)) > 0) {
            view.showTitle(connectionPointItems.get(connectionPointItems.size() - 1).date);
            return;
        }

        Calendar selected = Calendar.getInstance();
        selected.setTime(date);
        boolean found = false;
        for (ChartConnectionPointItem item : connectionPointItems) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils2.parse(item.date));
            // The match mode follows the contract chart's daily flag
            if (isContractDaily
                    ? selected.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                    && selected.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                    && selected.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                    : selected.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                    && selected.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                found = true;
                break;
            }
        }

        if (found) {
            view.showPointDateRange(date, isConnectionPointDaily);
            return;
        }

        view.showProgress();
        ChartRequest request = new ChartRequest(selectedContract.connectionPoints.get(connectionPointIndex).id,
                DateUtils2.format(date), new Date(),
                userSession.getDate(selectedContract.connectionPoints.get(connectionPointIndex).id), true);
        disposables.add(connectionPointChartUseCase.execute(request)
                .subscribe(new LoadContractsConsumer(this, date), new ShowErrorConsumer6(this)));
    }

    /**
     * Reloads the current point's daily chart starting today, with hideProgress set.
     */
    @Override
    public void showRefresh() {
        view.showProgress();
        loadConnectionPointChart(new Date(), true, true);
    }

    @Override
    public void onContractFormAccountClicked() {
        if(contracts.size() != 0) {
            view.openBill();
        }
    }

    @Override
    public void onBtnAccountStatusClicked() {
        view.openAccountStatus(selectedContract);
    }

    /**
     * The range ends on the last day of the start month, or of the next month when the start day
     * is on or after the session's minimum order day. With a minimum of 20, a start on the 25th
     * ends at the end of the following month. A start on the 10th ends at the end of its own
     * month.
     */
    public void loadConnectionPointChart(Date startDate, boolean isDaily, boolean hideProgress) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        if (calendar.get(Calendar.DAY_OF_MONTH) >= userSession.getMinDateOrder()) {
            // Day 1 is set before the month step so that adding a month from the 31st cannot skip
            // a month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        }
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Needs selectedContract to have a point at connectionPointIndex; applyContracts calls
        // this only when the contract has points.
        ConnectionPoint connectionPoint = selectedContract.connectionPoints.get(connectionPointIndex);
        ChartRequest request = new ChartRequest(connectionPoint.id,
                DateUtils2.format(startDate),
                calendar.getTime(),
                userSession.getDate(connectionPoint.id),
                isDaily);
        // hideProgress and startDate go to the consumer. applyContracts passes false for both
        // flags, and the refresh and tab paths pass true.
        disposables.add(connectionPointChartUseCase.execute(request)
                .subscribe(new LoadChartFlowConsumer(this, hideProgress, startDate), new ShowErrorConsumer3(this, hideProgress)));
    }

    /**
     * Switches the connection-point chart to daily mode. With no items it shows the empty state
     * and leaves the flag unchanged.
     */
    @Override
    public void showContract(ConnectionPointEntry selectedChartEntry) {
        if (connectionPointItems.size() == 0) {
            view.hideConnectionPoints();
            view.showNoContracts();
            return;
        }

        isConnectionPointDaily = true;

        buildDailyConnectionPointItems(connectionPointItems, selectedChartEntry.date);
    }

    /**
     * No empty guard is needed: the monthly builder builds a placeholder chart for an empty list.
     */
    @Override
    public void showContractDetails(ConnectionPointEntry chartEntry) {
        isConnectionPointDaily = false;
        buildMonthlyConnectionPointItems(connectionPointItems, chartEntry.date);
    }

    /**
     * Both pickers receive the contract's start date; the current mode decides which one opens.
     */
    @Override
    public void onContractSelectDateClicked() {
        if (isContractDaily) {
            view.showCurrentDate(userSession.getContractStartDate(selectedContract.id));
        } else {
            view.showSelectedDate(userSession.getContractStartDate(selectedContract.id));
        }
    }

    @Override
    public void onConnectedPointSelectDateClicked() {
        if (isConnectionPointDaily) {
            view.showToDate(
                    userSession.getConnectionPointStartDate(selectedContract.connectionPoints.get(connectionPointIndex).id));
        } else {
            view.showFromDate(
                    userSession.getConnectionPointStartDate(selectedContract.connectionPoints.get(connectionPointIndex).id));
        }
    }


    /**
     * Like buildDailyContractFlows, but with no month merging. Each item gives an entry with used
     * and ordered, scaled by the largest of either value over all items. Padding entries have a
     * null item and zero values. An empty list yields createEmpty for today with nine
     * createPlaceholder days on each side.
     */
    public final void buildDailyConnectionPointItems(List<ChartConnectionPointItem> connectionPointItems, Date selectedDate) {
        Calendar now = Calendar.getInstance();
        now.setTime(selectedDate);

        int selectedIndex = 0;
        List<ChartConnectionPointItem> chartContractItems = new ArrayList<>();
        chartContractItems.addAll(connectionPointItems);

        List<ConnectionPointEntry> chartItems = new ArrayList<>();

        double maxUsage = maxConnectionPointUsage(chartContractItems);

        for (ChartConnectionPointItem item : chartContractItems) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils2.parse(item.date));
            ConnectionPointEntry entry = new ConnectionPointEntry(DateUtils2.parse(item.date), maxUsage, item.used, item.ordered, item, true);
            if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                    && selectedIndex == 0) {
                entry.selected = true;
                selectedIndex++;
            }
            chartItems.add(entry);
        }

        if(chartItems.size() == 0) {
            Date currentDate = new Date();
            ConnectionPointEntry entry = ConnectionPointEntry.createEmpty(currentDate, true);
            entry.selected = true;
            chartItems.add(entry);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(currentDate);
            for (int i = 0; i < 9; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH)-1);
                entry = ConnectionPointEntry.createPlaceholder(calendar1.getTime(), true);
                chartItems.add(0, entry);
            }
            calendar1.setTime(currentDate);
            for (int i = 0; i < 9; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH)+1);
                entry = ConnectionPointEntry.createPlaceholder(calendar1.getTime(), true);
                chartItems.add(entry);
            }
        } else {
            ConnectionPointEntry fistChartEntry = chartItems.get(0);
            ConnectionPointEntry lastChartEntry = chartItems.get(chartItems.size() - 1);
            if (selectedIndex == 0) {
                lastChartEntry.selected = true;
            }
            ConnectionPointEntry entry;
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(fistChartEntry.date);
            for (int i = 0; i < 4; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH)-1);
                entry = new ConnectionPointEntry(calendar1.getTime(), 0.0, 0.0, 0.0, null, true);
                chartItems.add(0, entry);
            }
            calendar1.setTime(lastChartEntry.date);
            for (int i = 0; i < 4; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH)+1);
                entry = new ConnectionPointEntry(calendar1.getTime(), 0.0, 0.0, 0.0, null, true);
                chartItems.add(entry);
            }
        }

        view.showContractList(chartItems);
    }

    /**
     * Groups items by year and month, summing ordered and used, then builds monthly entries the
     * same way the other monthly builders do. The first item of a month is stored as a new copy,
     * and later items add into that copy, so the sums never change the caller's item objects.
     */
    public final void buildMonthlyConnectionPointItems(List<ChartConnectionPointItem> connectionPointItems, Date selectedDate) {
        Calendar now = Calendar.getInstance();
        now.setTime(selectedDate);

        boolean isItemSelected = false;

        List<ChartConnectionPointItem> connectionPointArray = new ArrayList<>();
        connectionPointArray.addAll(connectionPointItems);

        SparseArray<ChartConnectionPointItem> sparseArray = new SparseArray<>();
        for (ChartConnectionPointItem item : connectionPointArray) {
            ChartConnectionPointItem copy = new ChartConnectionPointItem(item);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils2.parse(copy.date));
            // The key is year * 100 + zero-based month, and months 0 to 11 stay below 100, so keys
            // never collide across years. For example, items on the 3rd and 20th of one month with
            // used 5 and 7 become one item with used 12, carrying the first item's date.
            ChartConnectionPointItem updateItem = sparseArray.get(calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH));
            if (updateItem == null) {
                sparseArray.put(calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH), copy);
            } else {
                updateItem.ordered = updateItem.ordered + copy.ordered;
                updateItem.used = updateItem.used + copy.used;
                sparseArray.put(calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH), updateItem);
            }
        }
        List<ChartConnectionPointItem> mergedItems = new ArrayList<>();
        for (int i = 0; i < sparseArray.size(); i++) {
            int key = sparseArray.keyAt(i);
            mergedItems.add(sparseArray.get(key));
        }
        // SparseArray already gives keys in ascending order, and these keys rise with the date, so
        // below this API level the unsorted list is still in key order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(mergedItems, Comparator.comparing(ConnectionPointDateFunction.INSTANCE));
        }


        List<ConnectionPointEntry> chartItems = new ArrayList<>();

        // Scaled by the monthly sums, so the largest month fills the chart.
        double maxUsage = maxConnectionPointUsage(mergedItems);

        for (ChartConnectionPointItem item : mergedItems) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils2.parse(item.date));
            ConnectionPointEntry entry = new ConnectionPointEntry(DateUtils2.parse(item.date), maxUsage, item.used, item.ordered, item, false);
            if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                entry.selected = true;
                isItemSelected = true;
            }
            chartItems.add(entry);
        }

        if(chartItems.size() == 0) {
            Date currentDate = new Date();
            ConnectionPointEntry entry = ConnectionPointEntry.createEmpty(currentDate, false);
            entry.selected = true;
            chartItems.add(entry);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(currentDate);
            for (int i = 0; i < 9; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMinimum(Calendar.DAY_OF_MONTH));
                calendar1.set(Calendar.MONTH, calendar1.get(Calendar.MONTH)-1);
                entry = ConnectionPointEntry.createPlaceholder(calendar1.getTime(), false);
                chartItems.add(0, entry);
            }
            calendar1.setTime(currentDate);
            for (int i = 0; i < 9; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMinimum(Calendar.DAY_OF_MONTH));
                calendar1.set(Calendar.MONTH, calendar1.get(Calendar.MONTH)+1);
                entry = ConnectionPointEntry.createPlaceholder(calendar1.getTime(), false);
                chartItems.add(entry);
            }
        } else {
            ConnectionPointEntry fistChartEntry = chartItems.get(0);
            ConnectionPointEntry lastChartEntry = chartItems.get(chartItems.size() - 1);
            if (!isItemSelected) {
                lastChartEntry.selected = true;
            }
            ConnectionPointEntry entry;
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(fistChartEntry.date);
            for (int i = 0; i < 4; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMinimum(Calendar.DAY_OF_MONTH));
                calendar1.set(Calendar.MONTH, calendar1.get(Calendar.MONTH)-1);
                entry = new ConnectionPointEntry(calendar1.getTime(), 0.0, 0.0, 0.0, null, false);
                chartItems.add(0, entry);
            }
            calendar1.setTime(lastChartEntry.date);
            for (int i = 0; i < 4; i++) {
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMinimum(Calendar.DAY_OF_MONTH));
                calendar1.set(Calendar.MONTH, calendar1.get(Calendar.MONTH)+1);
                entry = new ConnectionPointEntry(calendar1.getTime(), 0.0, 0.0, 0.0, null, false);
                chartItems.add(entry);
            }
        }

        view.showContractList(chartItems);
    }

    /**
     * The only handler here that checks selectedContract and its point list for null before use.
     */
    @Override
    public void onBtnRequestLimitClicked() {
        if (selectedContract != null && selectedContract.connectionPoints != null) {
            view.openRequestLimit(selectedContract.connectionPoints);
        }
    }

    /**
     * index must be valid for the current contract's points. The new point's daily chart loads
     * from today.
     */
    @Override
    public void setSelectedTab(int index) {
        connectionPointIndex = index;
        view.showConnectionPoint(selectedContract.connectionPoints.get(index), selectedContract.connectionPoints.size());
        view.showProgress();
        loadConnectionPointChart(new Date(), true, true);
    }

    /**
     * Keeps the previously selected contract when an entry with the same id, ignoring case, is in
     * the list; otherwise it takes the first. Either way the choice is stored in the session. It
     * then resets to the first connection point, loads that point's monthly chart if there is one,
     * shows the contract and requests its contract chart.
     */
    public final void applyContracts(List<Contract> contracts) {
        view.showProgress();

        // An empty list clears the view state and starts no requests.
        if (contracts.size() == 0) {
            view.clearState();
            view.hideContractList();
            view.hideEmpty();
            return;
        }

        if (selectedContract != null) {
            Contract contract = null;
            for (Contract c : contracts) {
                if (c.id.equalsIgnoreCase(selectedContract.id)) {
                    contract = c;
                    break;
                }
            }

            if (contract == null) {
                contractIndex = 0;
                selectedContract = contracts.get(0);
                userSession.setContract(contracts.get(0));
            } else {
                selectedContract = contract;
                userSession.setContract(selectedContract);
            }
            // A local of the same name is filled by a second scan and then copied to the field.
            // When no id matched, the first contract was chosen and the scan yields 0.
            int contractIndex = 0;
            for (int i = 0; i < contracts.size(); i++) {
                if (selectedContract.id.equalsIgnoreCase(contracts.get(i).id)) {
                    contractIndex = i;
                    break;
                }
            }
            this.contractIndex = contractIndex;
        } else {
            contractIndex = 0;
            selectedContract = contracts.get(0);
            userSession.setContract(contracts.get(0));
        }

        // The connection-point chart is requested only when the contract has points. It loads
        // monthly data without switching to content.
        // It is the first point's chart, as the first point is the one shown.
        connectionPointIndex = 0;
        if (selectedContract.connectionPoints.size() == 0) {
            view.hideContractList();
        } else {
            view.showConnectionPoint(selectedContract.connectionPoints.get(0), selectedContract.connectionPoints.size());
            view.hideWarning();
            loadConnectionPointChart(new Date(), false, false);
        }

        view.showContractSelected(selectedContract, contracts.size(), company);


        Date now = new Date();
        // This four-argument request omits the flag that the other contract requests pass as true.
        ChartRequest request = new ChartRequest(selectedContract.id,
                DateUtils2.format(now), now, userSession.getDateByKey(selectedContract.id));
        disposables.add(contractChartUseCase.execute(request)
                .subscribe(new LoadFilteredContractsConsumer(this, now), new ShowErrorConsumer4(this)));

    }

    /**
     * If the shown point is among selectedItems and the counts differ, the whole screen reloads
     * through retry. Otherwise, the chosen points leave the current contract and are appended to
     * each contract whose id equals connectionPointId, and the changed contract is saved to the
     * session.
     */
    @Override
    public void showOptions(List<String> selectedItems, String connectionPointId) {
        if (selectedItems.contains(selectedContract.connectionPoints.get(connectionPointIndex).id)
                && (selectedContract.connectionPoints.size() != selectedItems.size())) {
            retry();
            return;
        }

        boolean showAll = selectedContract.connectionPoints.size() == selectedItems.size();
        ConnectionPoint selectedPoint = selectedContract.connectionPoints.get(connectionPointIndex);

        ArrayList<ConnectionPoint> removed = new ArrayList<>();
        // The iterator's remove lets points be dropped while walking the same list.
        Iterator<ConnectionPoint> iterator = selectedContract.connectionPoints.iterator();
        while (iterator.hasNext()) {
            ConnectionPoint connectionPoint = iterator.next();
            if (selectedItems.contains(connectionPoint.id)) {
                removed.add(connectionPoint);
                iterator.remove();
            }
        }

        for (Contract contract : contracts) {
            if (contract.id.equals(connectionPointId)) {
                contract.connectionPoints.addAll(removed);
            }
        }

        userSession.setContract(selectedContract);

        // When selectedItems has as many ids as the contract had points, the contract is left with
        // none, so the index resets to 0.
        if (showAll) {
            connectionPointIndex = 0;
            view.hideContractList();
        } else {
            // Reaching this branch means the shown point was not in selectedItems, so it is still
            // in the list and indexOf finds its new position.
            connectionPointIndex = selectedContract.connectionPoints.indexOf(selectedPoint);
            view.showConnectionPoint(selectedPoint, selectedContract.connectionPoints.size());
        }
    }

    @Override
    public void openContracts() {
        view.showContracts(contracts, contractIndex);
    }

    @Override
    public void onConnectedPointsClicked() {
        view.openConnectedPoints(selectedContract.connectionPoints, connectionPointIndex);
    }

    @Override
    public void onMovePointClicked() {
        view.showConnectionPoints(selectedContract.connectionPoints, connectionPointIndex);
    }

    /**
     * Takes the maximum over both used and ordered so both bars share one scale; an empty list
     * gives 0.0.
     */
    public final double maxConnectionPointUsage(List<ChartConnectionPointItem> values) {
        double max = 0.0;
        for (ChartConnectionPointItem item : values) {
            if (item.used > max) {
                max = item.used;
            }
            if (item.ordered > max) {
                max = item.ordered;
            }
        }
        return max;
    }

    /**
     * Only used counts here; an empty list gives 0.0.
     */
    public final double maxContractUsage(List<ChartContractFlow> contractFlows) {
        double max = 0.0;
        for (ChartContractFlow flow : contractFlows) {
            if (flow.data.used > max) {
                max = flow.data.used;
            }
        }
        return max;
    }

    /**
     * Combines flows per year and month. used and accrued are summed, while balance, payAmount and
     * gasPrice take the last flow's value in list order. The first flow of a month is stored as a
     * copy, and later flows add into it. For example, flows with used 3 and 4 and balance 10 and 8
     * become used 7 and balance 8.
     */
    public final List<ChartContractFlow> mergeContractFlowsByMonth(List<ChartContractFlow> contractFlows) {
        List<ChartContractFlow> connectionPointArray = new ArrayList<>();
        connectionPointArray.addAll(contractFlows);
        SparseArray<ChartContractFlow> sparseArray = new SparseArray<>();
        for (ChartContractFlow flow : connectionPointArray) {
            ChartContractFlow copy = new ChartContractFlow(flow);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils2.parse(copy.data.date));
            // Same collision-free year * 100 + month key as in buildMonthlyConnectionPointItems.
            ChartContractFlow updateItem = sparseArray.get(calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH));
            if (updateItem == null) {
                sparseArray.put(calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH), copy);
            } else {
                updateItem.data.balance = flow.data.balance;
                updateItem.data.used = updateItem.data.used + flow.data.used;
                updateItem.data.payAmount = flow.data.payAmount;
                updateItem.data.gasPrice = flow.data.gasPrice;
                updateItem.data.accrued = updateItem.data.accrued + flow.data.accrued;

                sparseArray.put(calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH), updateItem);
            }
        }
        List<ChartContractFlow> mergedItems = new ArrayList<>();
        for (int i = 0; i < sparseArray.size(); i++) {
            int key = sparseArray.keyAt(i);
            mergedItems.add(sparseArray.get(key));
        }

        // Unlike the connection-point merge, this sort runs on every API level.
        Collections.sort(mergedItems, ChartFlowComparator.INSTANCE);
        return mergedItems;
    }
}

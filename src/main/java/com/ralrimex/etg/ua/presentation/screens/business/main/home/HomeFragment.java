/*
 * Shows a company's contract summary and two scrollable charts, one of contract entries and one of
 * connection point entries, and opens the related screens and list pickers. A presenter drives the
 * screen through the HomeContractsView methods, and initViews wires both chart adapters before its
 * first retry call. The two adapters' items lists and their entries' selected flags are the state
 * that the details, date-range, stepping and picker methods read and change. List pickers report
 * back through onActivityResult, where the request code picks the branch. The radio groups switch
 * each chart between day and month handling through the presenter.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.ViewCollections;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.presentation.core.placeholder.SimpleHolder;
import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;
import com.ralrimex.etg.ua.presentation.screens.business.bill.BillActivity;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.DocumentArchiveActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.MainActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.AccountStatusActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.contractList.ContractListFragment;
import com.ralrimex.etg.ua.presentation.screens.business.main.facts.FactsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.LimitActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ui.content.BaseContentFragment;
import app.ui.placeholder.PlaceholderSwitcher;
import app.home.chart.ArrivalDateListener;
import app.home.chart.FilterDateListener;
import app.home.chart.HideSecondaryViewAction;
import app.home.chart.HideViewAction;
import app.home.chart.HomeContractsView;
import app.home.chart.HomeView;
import app.home.chart.ReturnDateListener;
import app.home.chart.SelectFirstItemListener;
import app.home.chart.SelectSecondItemListener;
import app.home.chart.SelectedDateListener;
import app.home.chart.ShowSecondaryViewAction;
import app.home.chart.ShowViewAction;
import chart.connectionpoint.ConnectionPointAdapter;
import chart.connectionpoint.ConnectionPointEntry;
import chart.contract.ChartAdapter;
import chart.contract.ChartEntry;
import app.locale.DateUtils2;
import app.locale.NumberFormatter;
import app.ui.datepicker.DatePickerDialog2;

/**
 * Fragment for control business "Home" tab.
 */
public class HomeFragment extends BaseContentFragment<HomeView> implements HomeContractsView {
    /**
     * ButterKnife fills these view fields when the layout is bound, and they are null outside that
     * time, which is why some chart scroll code checks the RecyclerViews for null first.
     */
    @BindView(R.id.tv_company_name_fh)
    public TextView tv_company_name_fh;
    @BindView(R.id.tv_balance_fh)
    public TextView tv_balance_fh;
    @BindView(R.id.tv_income_fh)
    public TextView tv_income_fh;
    @BindView(R.id.tv_payment_fh)
    public TextView tv_payment_fh;
    @BindView(R.id.tv_contract_details_fh)
    public TextView tv_contract_details_fh;
    @BindView(R.id.tv_contract_name_fh)
    public TextView tv_contract_name_fh;
    @BindView(R.id.tv_used_fh)
    public TextView tv_used_fh;
    @BindView(R.id.tv_used_value_fh)
    public TextView tv_used_value_fh;
    @BindView(R.id.tv_requested_value_fh)
    public TextView tv_requested_value_fh;
    @BindView(R.id.tv_not_balance_fh)
    public TextView tv_not_balance_fh;
    @BindView(R.id.tv_contract_selected_date_fh)
    public TextView tv_contract_selected_date_fh;
    @BindView(R.id.tv_contract_balance_fh)
    public TextView tv_contract_balance_fh;
    @BindView(R.id.rl_contract_value_gh)
    public RelativeLayout rl_contract_value_gh;
    @BindView(R.id.rg_contract_graph_fh)
    public RadioGroup rg_contract_graph_fh;
    @BindView(R.id.rv_contract_chart_fh)
    public RecyclerView rv_contract_chart_fh;
    @BindView(R.id.ll_connected_points_container_fh)
    public LinearLayout ll_connected_points_container_fh;
    @BindView(R.id.tv_connect_points_count_fh)
    public TextView tv_connect_points_count_fh;
    @BindView(R.id.rg_connection_point_graph_fh)
    public RadioGroup rg_connection_point_graph_fh;
    @BindView(R.id.rv_connected_points_chart_fh)
    public RecyclerView rv_connected_points_chart_fh;
    @BindView(R.id.rl_connected_points_first_value_fh)
    public RelativeLayout rl_connected_points_first_value_fh;
    @BindView(R.id.rl_connected_points_second_value_fh)
    public RelativeLayout rl_connected_points_second_value_fh;
    @BindView(R.id.tv_connect_point_title_fh)
    public TextView tv_connect_point_title_fh;
    @BindView(R.id.tv_connect_point_name_fh)
    public TextView tv_connect_point_name_fh;
    @BindView(R.id.tv_connect_point_address_fh)
    public TextView tv_connect_point_address_fh;
    @BindView(R.id.tv_contract_count_fh)
    public TextView tv_contract_count_fh;
    @BindView(R.id.tv_connected_point_selected_date_fh)
    public TextView tv_connected_point_selected_date_fh;
    @BindView(R.id.tv_value_for_thousand_fh)
    public TextView tv_value_for_thousand_fh;
    @BindView(R.id.tv_used_text_fh)
    public TextView tv_used_text_fh;
    @BindView(R.id.tv_requested_gas_connection_point_hf)
    public TextView tv_requested_gas_connection_point_hf;
    @BindView(R.id.tv_used_text_connected_points_lcp)
    public TextView tv_used_text_connected_points_lcp;

    /**
     * additionalContractViews are hidden by showFilterError and after a filter result, and shown
     * by showAdditionalContractViews. placeholders are switched by hidePlaceholders and hideEmpty.
     */
    @BindViews({R.id.rl_payment_container_fh, R.id.v_payment_separator_fh, R.id.rl_contract_balance_container_fh})
    public List<View> additionalContractViews;
    @BindViews({R.id.placeholder_contract_item_fh, R.id.placeholder_contract_balance_fh, R.id.placeholder_contract_chart_fh, R.id.placeholder_contract_chart_data_fh})
    public List<View> placeholders;

    /**
     * Set to 0 in the static initializer at the end of the class rather than at its declaration.
     */
    public static final int DEFAULT_POSITION;

    /**
     * These codes decide which branch of onActivityResult handles a result, so they must stay distinct.
     */
    private static final int REQUEST_CONTRACTS = 101;
    private static final int REQUEST_CONNECTED_POINTS = 102;
    private static final int REQUEST_FILTER = 107;
    private static final int REQUEST_LIMIT = 108;

    /**
     * Holds the contract chart entries; its items list, the entries' selected flags and
     * findSelectedIndex are read by the details, date-range and stepping methods, so initViews
     * expects it to be assigned already.
     */
    public ChartAdapter contractChartAdapter;
    /**
     * Connection point counterpart of contractChartAdapter; its entries carry a first and a second
     * value, and it gets two label views instead of one.
     */
    public ConnectionPointAdapter connectionPointChartAdapter;

    @Override
    public void showFilterError() {
        ViewCollections.run(additionalContractViews, HideViewAction.INSTANCE);
    }

    @Override
    public void showConnectionPoints(List<ConnectionPoint> items, int position) {
        // The contracts list is null and the points go into a new ArrayList. Multi-select is
        // switched on, and the result returns to onActivityResult under REQUEST_CONNECTED_POINTS.
        Bundle bundle = new Bundle();
        bundle.putBoolean("arg_with_title", false);
        bundle.putParcelableArrayList("arg_contracts", null);
        // putParcelableArrayList takes an ArrayList, so the incoming List is copied into one.
        bundle.putParcelableArrayList("arg_connected_points", new ArrayList<>(items));
        bundle.putInt("arg_position", position);
        bundle.putBoolean("arg_is_multi_select", true);
        bundle.putBoolean("arg_is_multi_select_enabled", true);
        ContractListFragment cf = new ContractListFragment();
        cf.setArguments(bundle);
        cf.setTargetFragment(this, REQUEST_CONNECTED_POINTS);
        activity.navigator.add(cf);
    }

    @Override
    public void showContracts(List<Contract> items, int position) {
        // The picker is opened with contracts only. Its result is handled in onActivityResult only when it is OK
        // and carries data.
        ContractListFragment cf = ContractListFragment.newInstance(new ArrayList<>(items), null, position, false,
                false);
        cf.setTargetFragment(this, REQUEST_CONTRACTS);
        activity.navigator.add(cf);
    }

    @Override
    public void clearState() {
        // This is skipped when getActivity() returns null. The cast requires the host to be a MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).nsv_progress_pp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing arg_position extra yields -1, which reaches showTab unchanged.
        if (requestCode == REQUEST_CONTRACTS && resultCode == Activity.RESULT_OK && data != null) {
            presenter.showTab(data.getIntExtra("arg_position", -1));
        } else if (requestCode == REQUEST_CONNECTED_POINTS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Both showConnectionPoints and openConnectedPoints report under this request code. A
                // result that carries arg_connected_points goes to showOptions together with the
                // contract id. Any other result is treated as a single position.
                if (data.hasExtra("arg_connected_points")) {
                    presenter.showOptions(data.getStringArrayListExtra("arg_connected_points"),
                            data.getStringExtra("arg_contract_id"));
                } else {
                    presenter.setSelectedTab(data.getIntExtra("arg_position", -1));
                }
            }
        } else if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK) {
            // An OK filter result hides the additional contract views and puts both charts back
            // into month mode before retry reloads the data.
            ViewCollections.run(additionalContractViews, HideViewAction.INSTANCE);
            rg_contract_graph_fh.check(R.id.rb_contract_month_fh);
            rg_connection_point_graph_fh.check(R.id.rb_month_connected_point_fh);
            presenter.retry();
        } else if (requestCode == REQUEST_LIMIT && resultCode == Activity.RESULT_OK) {
            // A limit result refreshes through showRefresh rather than a full retry.
            presenter.showRefresh();
        } else {
            // Non-OK results for every code, and an OK contracts result without data, fall through
            // to the base implementation.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showCurrentDate(Date date) {
        // The picker opens at the date of the selected contract chart entry, so an entry must be
        // selected; the year range runs from the year of the passed date up to the current year,
        // the day column stays visible and the choice goes to SelectedDateListener.
        ChartEntry entry = contractChartAdapter.getItem(contractChartAdapter.findSelectedIndex());
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        SelectedDateListener dl = new SelectedDateListener(this);
        DatePickerDialog2.Builder builder = new DatePickerDialog2.Builder(getActivity(), dl);
        builder.textSize = 25;
        builder.minYear = c.get(Calendar.YEAR);
        builder.maxYear = Calendar.getInstance().get(Calendar.YEAR);
        builder.initialDate = entry.date;
        builder.build().showAtBottom(getActivity());
    }

    @Override
    public void initViews() {
        tv_used_text_fh.setSelected(true);
        tv_used_text_connected_points_lcp.setSelected(true);
        tv_requested_gas_connection_point_hf.setSelected(true);
        // The contract chart gets one label view and SelectSecondItemListener, while the
        // connection point chart below gets two labels and SelectFirstItemListener.
        contractChartAdapter.leftLabel = rl_contract_value_gh;
        contractChartAdapter.selectionListener = new SelectSecondItemListener(this);
        rv_contract_chart_fh.setAdapter(contractChartAdapter);

        connectionPointChartAdapter.leftLabel = rl_connected_points_first_value_fh;
        connectionPointChartAdapter.rightLabel = rl_connected_points_second_value_fh;
        connectionPointChartAdapter.selectionListener = new SelectFirstItemListener(this);
        rv_connected_points_chart_fh.setAdapter(connectionPointChartAdapter);
        // retry runs last, so data loaded by the presenter reaches adapters that already have
        // their labels and listeners.
        presenter.retry();
    }

    @Override
    public void hideAllConnectionPoints() {
        // The selection moves one entry back. With selected index 10, position is 9 and smoothScrollToPosition
        // receives either 12 or 6.
        int position = contractChartAdapter.findSelectedIndex() - 1;
        RecyclerView.ViewHolder holder = rv_contract_chart_fh.findViewHolderForAdapterPosition(position);
        int visiblePosition = ((LinearLayoutManager) rv_contract_chart_fh.getLayoutManager()).findFirstVisibleItemPosition();
        // A null holder means the target row is not laid out; when the first visible row is before
        // it, the target lies ahead, so the scroll aims three rows past it, otherwise three rows
        // before it.
        if (holder == null && visiblePosition < position) {
            rv_contract_chart_fh.smoothScrollToPosition(position + 3);
        } else {
            rv_contract_chart_fh.smoothScrollToPosition(position - 3);
        }
        contractChartAdapter.select(position);
    }

    @Override
    public void showSelectedDate(Date date) {
        // Same setup as showCurrentDate, except that the day column is hidden and
        // ArrivalDateListener receives the choice.
        ChartEntry entry = contractChartAdapter.getItem(contractChartAdapter.findSelectedIndex());

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        ArrivalDateListener cdl = new ArrivalDateListener(this);
        DatePickerDialog2.Builder builder = new DatePickerDialog2.Builder(getActivity(), cdl);
        builder.textSize = 25;
        builder.minYear = c.get(Calendar.YEAR);
        builder.maxYear = Calendar.getInstance().get(Calendar.YEAR);
        builder.initialDate = entry.date;
        builder.hideDay = true;
        builder.build().showAtBottom(getActivity());
    }

    @Override
    public void showContractSelected(Contract contract, int position, Company company) {
        // The position is displayed as given, without an offset.
        tv_contract_count_fh.setText(String.valueOf(position));
        tv_contract_name_fh.setText(String.format(getString(R.string.contract_text_name) + " %s", contract.name));
        // Without a contract number only the start date fills the single %s; with one, the number
        // follows a fixed label after the date, filling a second %s.
        if (contract.number == null) {
            tv_contract_details_fh.setText(String.format(getString(R.string.text_from) + " %s", contract.fromDate));
        } else {
            tv_contract_details_fh.setText(
                    String.format(getString(R.string.text_from) + " %s О.Р. №%s", contract.fromDate, contract.number));
        }
        tv_company_name_fh.setText(company.name);
        // The balance is read as a double, wrapped in a BigDecimal and read back as a double
        // before three-decimal formatting.
        BigDecimal bd = new BigDecimal(contract.balance.doubleValue());
        tv_balance_fh.setText(NumberFormatter.formatThreeDecimals(bd.doubleValue()));
    }


    @Override
    public void openAccountStatus(Contract contract) {
        Intent intent = new Intent(getActivity(), AccountStatusActivity.class);
        intent.putExtra("arg_contract", contract);
        startActivity(intent);
    }

    @Override
    public void openFacts() {
        Intent intent = new Intent(getActivity(), FactsActivity.class);
        startActivity(intent);
    }

    @Override
    public void openRequestLimit(List<ConnectionPoint> points) {
        Intent intent = new Intent(getActivity(), LimitActivity.class);
        // putParcelableArrayListExtra takes an ArrayList, so the points are copied into one.
        intent.putParcelableArrayListExtra("arg_connected_points", new ArrayList<>(points));
        // This is the only screen started for a result. An OK result makes onActivityResult call
        // presenter.showRefresh.
        startActivityForResult(intent, REQUEST_LIMIT);
    }

    @Override
    public void hideContractList() {
        // hideContractList and hideWarning switch this same container off and on.
        ll_connected_points_container_fh.setVisibility(View.GONE);
    }

    @Override
    public void showWarning() {
        // Same stepping as hideAllConnectionPoints, applied to the connection point chart: with
        // selected index 10, entry 9 is selected and the scroll goes to 12 or 6.
        int position = connectionPointChartAdapter.findSelectedIndex() - 1;
        RecyclerView.ViewHolder holder = rv_connected_points_chart_fh.findViewHolderForAdapterPosition(position);
        int visiblePosition = ((LinearLayoutManager) rv_connected_points_chart_fh.getLayoutManager()).findFirstVisibleItemPosition();
        if (holder == null && visiblePosition < position) {
            rv_connected_points_chart_fh.smoothScrollToPosition(position + 3);
        } else {
            rv_connected_points_chart_fh.smoothScrollToPosition(position - 3);
        }
        connectionPointChartAdapter.select(position);
    }

    @Override
    public void hideWarning() {
        ll_connected_points_container_fh.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideConnectionPoints() {
        showErrorRes(R.string.usage_data_not_available);
    }

    @Override
    public void hidePlaceholders() {
        ViewCollections.run(placeholders, HideSecondaryViewAction.INSTANCE);
    }

    @Override
    public void showDateRange(Date date, boolean b) {
        Calendar selected = Calendar.getInstance();
        selected.setTime(date);
        // b selects the entry of the same day, otherwise the entry of the same month
        if (b) {
            // Only the first matching entry is selected, found through indexOf; when nothing
            // matches, select is not called and the earlier selection stays.
            for (ChartEntry entry : contractChartAdapter.items) {
                Calendar entryDate = Calendar.getInstance();
                entryDate.setTime(entry.date);
                if (selected.get(Calendar.YEAR) == entryDate.get(Calendar.YEAR)
                        && selected.get(Calendar.MONTH) == entryDate.get(Calendar.MONTH)
                        && selected.get(Calendar.DAY_OF_MONTH) == entryDate.get(Calendar.DAY_OF_MONTH)) {
                    contractChartAdapter.select(contractChartAdapter.items.indexOf(entry));
                    break;
                }
            }
        } else {
            // With a picked date on day 20 and entries for days 1 and 20 of that month, the day
            // branch selects the day 20 entry, while this branch selects whichever of them comes
            // first in items.
            for (ChartEntry entry : contractChartAdapter.items) {
                Calendar entryDate = Calendar.getInstance();
                entryDate.setTime(entry.date);
                if (selected.get(Calendar.YEAR) == entryDate.get(Calendar.YEAR)
                        && selected.get(Calendar.MONTH) == entryDate.get(Calendar.MONTH)) {
                    contractChartAdapter.select(contractChartAdapter.items.indexOf(entry));
                    break;
                }
            }
        }
        // The null check skips scrolling while the view is not bound; the scroll target is
        // whatever findSelectedIndex reports after the matching above.
        if (rv_contract_chart_fh != null) {
            rv_contract_chart_fh.scrollToPosition(contractChartAdapter.findSelectedIndex());
        }
    }

    @Override
    public void showPointDateRange(Date date, boolean b) {
        Calendar selected = Calendar.getInstance();
        selected.setTime(date);
        // b selects the entry of the same day, otherwise the entry of the same month
        if (b) {
            // Same matching as showDateRange, applied to the connection point entries and their
            // chart.
            for (ConnectionPointEntry entry : connectionPointChartAdapter.items) {
                Calendar entryDate = Calendar.getInstance();
                entryDate.setTime(entry.date);
                if (selected.get(Calendar.YEAR) == entryDate.get(Calendar.YEAR)
                        && selected.get(Calendar.MONTH) == entryDate.get(Calendar.MONTH)
                        && selected.get(Calendar.DAY_OF_MONTH) == entryDate.get(Calendar.DAY_OF_MONTH)) {
                    connectionPointChartAdapter.select(connectionPointChartAdapter.items.indexOf(entry));
                    break;
                }
            }
        } else {
            for (ConnectionPointEntry entry : connectionPointChartAdapter.items) {
                Calendar entryDate = Calendar.getInstance();
                entryDate.setTime(entry.date);
                if (selected.get(Calendar.YEAR) == entryDate.get(Calendar.YEAR)
                        && selected.get(Calendar.MONTH) == entryDate.get(Calendar.MONTH)) {
                    connectionPointChartAdapter.select(connectionPointChartAdapter.items.indexOf(entry));
                    break;
                }
            }
        }
        if (rv_connected_points_chart_fh != null) {
            rv_connected_points_chart_fh.scrollToPosition(connectionPointChartAdapter.findSelectedIndex());
        }
    }

    public void showConnectedPointDetails(ConnectionPointEntry model, int position) {
        // The day format gives the day number, a space, the full month name in DateUtils2.LOCALE,
        // a comma with no space and the year; month entries use DateUtils2.formatDate instead.
        tv_connected_point_selected_date_fh.setText(model.showDay
                ? new SimpleDateFormat("d' 'MMMM','yyyy", DateUtils2.LOCALE).format(model.date)
                : DateUtils2.formatDate(model.date));
        tv_used_value_fh.setText(NumberFormatter.formatThreeDecimals(model.firstValue));
        tv_requested_value_fh.setText(NumberFormatter.formatThreeDecimals(model.secondValue));
        // The unbalanced value is secondValue minus firstValue: requested 10 and used 4 show 6.
        tv_not_balance_fh.setText(NumberFormatter.formatThreeDecimals(model.secondValue - model.firstValue));

        // Each value view is marked selected when its value is greater than the same value of the
        // entry at position - 1; a null item on either entry clears all three marks. Used 5
        // against a previous 3 is marked, requested 8 against 8 is not.
        if (model.item != null && connectionPointChartAdapter.getItem(position - 1).item != null) {
            tv_requested_value_fh.setSelected(model.secondValue > connectionPointChartAdapter.getItem(
                    position - 1).secondValue);
            tv_used_value_fh.setSelected(model.firstValue > connectionPointChartAdapter.getItem(
                    position - 1).firstValue);
            tv_not_balance_fh.setSelected(model.secondValue - model.firstValue
                    > connectionPointChartAdapter.getItem(position - 1).secondValue
                    - connectionPointChartAdapter.getItem(position - 1).firstValue);
        } else {
            tv_requested_value_fh.setSelected(false);
            tv_used_value_fh.setSelected(false);
            tv_not_balance_fh.setSelected(false);
        }
    }

    public void showContractDetails(ChartEntry model, int position) {
        // Uses the same date format choice as showConnectedPointDetails.
        tv_contract_selected_date_fh.setText(model.showDay
                ? new SimpleDateFormat("d' 'MMMM','yyyy", DateUtils2.LOCALE).format(model.date)
                : DateUtils2.formatDate(model.date));

        // With a null contract on the entry, the five value texts and their marks keep what an
        // earlier call set.
        if (model.contract != null) {
            tv_value_for_thousand_fh.setText(NumberFormatter.formatThreeDecimals(model.contract.gasPrice));
            tv_used_fh.setText(NumberFormatter.formatThreeDecimals(model.contract.used));
            tv_income_fh.setText(NumberFormatter.formatThreeDecimals(model.contract.accrued));
            tv_payment_fh.setText(NumberFormatter.formatThreeDecimals(model.contract.payAmount));
            tv_contract_balance_fh.setText(NumberFormatter.formatThreeDecimals(model.contract.balance));

            // Marks compare against the contract of the entry at position - 1 in the same way, and
            // a null contract there clears all five: balance 120 against a previous 100 marks the
            // balance view.
            if (contractChartAdapter.getItem(position - 1).contract != null) {
                tv_value_for_thousand_fh.setSelected(model.contract.gasPrice
                        > contractChartAdapter.getItem(position - 1).contract.gasPrice);
                tv_used_fh.setSelected(model.contract.used
                        > contractChartAdapter.getItem(position - 1).contract.used);
                tv_income_fh.setSelected(model.contract.accrued
                        > contractChartAdapter.getItem(position - 1).contract.accrued);
                tv_payment_fh.setSelected(model.contract.payAmount
                        > contractChartAdapter.getItem(position - 1).contract.payAmount);
                tv_contract_balance_fh.setSelected(model.contract.balance
                        > contractChartAdapter.getItem(position - 1).contract.balance);
            } else {
                tv_value_for_thousand_fh.setSelected(false);
                tv_used_fh.setSelected(false);
                tv_income_fh.setSelected(false);
                tv_payment_fh.setSelected(false);
                tv_contract_balance_fh.setSelected(false);
            }
        }
    }

    @Override
    public void hideChart() {
        rg_connection_point_graph_fh.check(R.id.rb_day_connected_point_fh);
    }

    @Override
    public void showFromDate(Date date) {
        // Takes its initial date from the selected connection point entry, hides the day column
        // and sends the choice to FilterDateListener; the year bounds follow showCurrentDate.
        ConnectionPointEntry entry =
                connectionPointChartAdapter.getItem(connectionPointChartAdapter.findSelectedIndex());
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        FilterDateListener cdl = new FilterDateListener(this);
        DatePickerDialog2.Builder builder = new DatePickerDialog2.Builder(getActivity(), cdl);
        builder.textSize = 25;
        builder.minYear = c.get(Calendar.YEAR);
        builder.maxYear = Calendar.getInstance().get(Calendar.YEAR);
        builder.initialDate = entry.date;
        builder.hideDay = true;
        builder.build().showAtBottom(getActivity());
    }

    @Override
    public void showTitle(String title) {
        // The title follows the fixed resource text after one space, and the message goes to the
        // activity's error display.
        String message =
                getString(R.string.account_state_msg_empty_data_to) + " " + title;
        activity.showError(message);
    }

    @Override
    public void showContractList(List<ConnectionPointEntry> items) {
        // The adapter's own list is cleared and refilled with the same entry objects, so a flag
        // set on the passed list shows in the adapter as well.
        connectionPointChartAdapter.items.clear();
        connectionPointChartAdapter.items.addAll(items);
        // When no entry is flagged, the fourth entry from the end becomes selected: with 12
        // entries that is index 8, so the list needs at least four entries here.
        if (connectionPointChartAdapter.findSelectedIndex() == -1) {
            items.get(items.size() - 4).selected = true;
        }
        // The data change is signalled after the default flag is set, so rows render with the
        // selection.
        connectionPointChartAdapter.notifyDataSetChanged();
        if (rv_connected_points_chart_fh != null) {
            rv_connected_points_chart_fh.scrollToPosition(connectionPointChartAdapter.findSelectedIndex());
        }
        // Details for the selected entry are shown at once, without waiting for the selection
        // listener.
        if (connectionPointChartAdapter.findSelectedIndex() != -1) {
            showConnectedPointDetails(connectionPointChartAdapter.getItem(connectionPointChartAdapter.findSelectedIndex()),
                    connectionPointChartAdapter.findSelectedIndex());
        }
    }

    @Override
    public void showProgress() {
        // Counterpart of clearState: shows the host's progress view and needs MainActivity as the
        // host when attached.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).nsv_progress_pp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openDocumentArchive(String id) {
        Intent intent = new Intent(getActivity(), DocumentArchiveActivity.class);
        intent.putExtra("arg_contract_id", id);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void openBill() {
        Intent intent = new Intent(getActivity(), BillActivity.class);
        startActivity(intent);
    }

    @Override
    public void hideNoConnectionPoints() {
        // The selection moves one entry forward, with the offsets mirrored. With selected index 4,
        // position is 5 and smoothScrollToPosition receives either 2 or 8.
        int position = connectionPointChartAdapter.findSelectedIndex() + 1;
        RecyclerView.ViewHolder holder = rv_connected_points_chart_fh.findViewHolderForAdapterPosition(position);
        int visiblePosition = ((LinearLayoutManager) rv_connected_points_chart_fh.getLayoutManager()).findFirstVisibleItemPosition();
        // Mirrored test: when the target row is not laid out and the first visible row is after
        // it, the target lies behind, so the scroll aims three rows before it.
        if (holder == null && visiblePosition > position) {
            rv_connected_points_chart_fh.smoothScrollToPosition(position - 3);
        } else {
            rv_connected_points_chart_fh.smoothScrollToPosition(position + 3);
        }
        connectionPointChartAdapter.select(position);
    }

    @Override
    public void showAdditionalContractViews() {
        ViewCollections.run(additionalContractViews, ShowViewAction.INSTANCE);
    }

    @Override
    public void openConnectedPoints(List<ConnectionPoint> items, int position) {
        // Points go to newInstance with no contracts and the last flag set, unlike showContracts,
        // and report under the same code as showConnectionPoints.
        ContractListFragment cf = ContractListFragment.newInstance(null, new ArrayList<>(items), position, false, true);
        cf.setTargetFragment(this, REQUEST_CONNECTED_POINTS);
        activity.navigator.add(cf);
    }

    @OnClick
    public void onConnectedPointTypeClicked(RadioButton view) {
        // Both value labels are hidden whichever button was clicked; the presenter is called only
        // when that button ends up checked and an entry is selected, with the day button leading
        // to showContract and the month button to showContractDetails.
        rl_connected_points_first_value_fh.setVisibility(View.GONE);
        rl_connected_points_second_value_fh.setVisibility(View.GONE);
        boolean checked = view.isChecked();
        switch (view.getId()) {
            case R.id.rb_day_connected_point_fh:
                if (checked && connectionPointChartAdapter.findSelectedIndex() != -1) {
                    presenter.showContract(
                            connectionPointChartAdapter.getItem(connectionPointChartAdapter.findSelectedIndex()));
                }
                break;
            case R.id.rb_month_connected_point_fh:
                if (checked && connectionPointChartAdapter.findSelectedIndex() != -1) {
                    presenter.showContractDetails(
                            connectionPointChartAdapter.getItem(connectionPointChartAdapter.findSelectedIndex()));
                }
                break;
        }
    }

    @Override
    public void setupStateViews(PlaceholderSwitcher switcher) {
        // super runs first so the switcher has its base setup before key 1 is set to a holder
        // built on this fragment's root view, showing the launcher icon.
        super.setupStateViews(switcher);
        View v = getView();
        SimpleHolder holder = new SimpleHolder(v);
        holder.ivImage.setImageResource(R.mipmap.ic_launcher);
        switcher.placeholders.put(1, holder);
    }

    @OnClick
    public void onContractChartTypeClicked(RadioButton view) {
        // Contract chart counterpart of onConnectedPointTypeClicked: the day button passes the
        // selected entry to selectChartItem and the month button to removeChartItem.
        rl_contract_value_gh.setVisibility(View.GONE);
        boolean checked = view.isChecked();
        switch (view.getId()) {
            case R.id.rb_contract_day_fh:
                if (checked && contractChartAdapter.findSelectedIndex() != -1) {
                    presenter.selectChartItem(contractChartAdapter.getItem(contractChartAdapter.findSelectedIndex()));
                }
                break;
            case R.id.rb_contract_month_fh:
                if (checked && contractChartAdapter.findSelectedIndex() != -1) {
                    presenter.removeChartItem(contractChartAdapter.getItem(contractChartAdapter.findSelectedIndex()));
                }
                break;
        }
    }

    @Override
    public void hideEmpty() {
        ViewCollections.run(placeholders, ShowSecondaryViewAction.INSTANCE);
    }

    @Override
    public void showNoContracts() {
        rg_connection_point_graph_fh.check(R.id.rb_month_connected_point_fh);
    }

    @Override
    public void hideFilterError() {
        rg_contract_graph_fh.check(R.id.rb_contract_month_fh);
    }

    @Override
    public void showCompanies() {
        // Contract chart counterpart of hideNoConnectionPoints: with selected index 4, entry 5 is
        // selected and the scroll goes to 2 or 8.
        int position = contractChartAdapter.findSelectedIndex() + 1;
        RecyclerView.ViewHolder holder = rv_contract_chart_fh.findViewHolderForAdapterPosition(position);
        int visiblePosition = ((LinearLayoutManager) rv_contract_chart_fh.getLayoutManager()).findFirstVisibleItemPosition();
        if (holder == null && visiblePosition > position) {
            rv_contract_chart_fh.smoothScrollToPosition(position - 3);
        } else {
            rv_contract_chart_fh.smoothScrollToPosition(position + 3);
        }
        contractChartAdapter.select(position);
    }

    @Override
    public void showConnectionPoint(ConnectionPoint point, int position) {
        // The number and the EIC fill %s after resource labels, so those resource texts become
        // part of each pattern; with number 12 the title ends in №12.
        tv_connect_points_count_fh.setText(String.valueOf(position));
        tv_connect_point_title_fh.setText(
                String.format(getString(R.string.connection_point_object) + " №%s", point.number));
        tv_connect_point_name_fh.setText(
                String.format(getString(R.string.request_limit_text_eic) + " %s", point.eic));
        tv_connect_point_address_fh.setText(point.address);
    }

    @Override
    public void showCounts(int minDay, int maxDay) {
        // The resource texts become part of the format pattern, so they must not contain % signs.
        // minDay fills the first %s and maxDay fills the second.
        String message = String.format(
                getString(R.string.home_message_fact_data_from) + " %s " +
                        getString(R.string.home_message_fact_data_to) + " %s " +
                        getString(R.string.home_message_fact_data_number), minDay, maxDay);
        activity.showError(message);
    }

    @Override
    public void showSubtitle(String subtitle) {
        String message = getString(R.string.account_state_msg_empty_data_from) + " " + subtitle;
        activity.showError(message);
    }

    @Override
    public void showToDate(Date date) {
        // Like showFromDate, but the day column stays visible and ReturnDateListener receives the
        // choice.
        ConnectionPointEntry entry = connectionPointChartAdapter.getItem(connectionPointChartAdapter.findSelectedIndex());
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        ReturnDateListener cdl = new ReturnDateListener(this);
        DatePickerDialog2.Builder builder = new DatePickerDialog2.Builder(getActivity(), cdl);
        builder.textSize = 25;
        builder.minYear = c.get(Calendar.YEAR);
        builder.maxYear = Calendar.getInstance().get(Calendar.YEAR);
        builder.initialDate = entry.date;
        builder.build().showAtBottom(getActivity());
    }

    @Override
    public void showChartItems(List<ChartEntry> items) {
        // Unlike showContractList, no default selection is made; details appear only when an entry
        // arrives already flagged, and the scroll runs before that check.
        contractChartAdapter.items.clear();
        contractChartAdapter.items.addAll(items);
        contractChartAdapter.notifyDataSetChanged();

        if (rv_contract_chart_fh != null) {
            rv_contract_chart_fh.scrollToPosition(contractChartAdapter.findSelectedIndex());
        }

        if (contractChartAdapter.findSelectedIndex() != -1) {
            showContractDetails(contractChartAdapter.getItem(contractChartAdapter.findSelectedIndex()),
                    contractChartAdapter.findSelectedIndex());
        }
    }

    @Override
    public void showChart() {
        rg_contract_graph_fh.check(R.id.rb_contract_day_fh);
    }

    /**
     * No company in the session: the sign-in screens start as a new task in place of this one.
     */
    @Override
    public void navigateToLogin() {
        // CLEAR_TASK acts only together with NEW_TASK, and together they remove the current task's
        // activities, so back navigation cannot return to this screen.
        Intent intent = MainAuthActivity.createIntent(getActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    static {
        DEFAULT_POSITION = 0;
    }
}

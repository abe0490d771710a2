/*
 * Binds the home screen layout to a fragment: it fills thirty single-view fields and two view
 * lists, and wires debounced click handlers for a contract section and a connection-point section.
 * Most handlers call the fragment's presenter directly. The date, decrement and increment handlers
 * first ask the matching chart adapter for its selected position and do nothing when it is -1. The
 * month and day radio buttons go through fragment methods that receive the clicked button. The
 * presenter and both chart adapters are read at click time, so they must be assigned before the
 * first click. unbind reverses the work once: it nulls every fragment field, removes each listener
 * and throws if called again.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the constructor sets it, and unbind checks it to reject a second call.
   */
  public HomeFragment target;

  /**
   * Each view field below carries a click listener set in the constructor and is kept so unbind
   * can remove that listener. contractDateView and connectedPointDateView are also stored on the
   * fragment as TextViews.
   */
  public View contractDateView;
  public View connectPointsView;
  public View connectedPointDateView;
  public View contractContainerView;
  public View contractMonthChartButton;
  public View contractDayChartButton;
  public View contractDecrementButton;
  public View contractIncrementButton;
  public View contractFormAccountButton;
  public View contractArchiveButton;
  public View connectedPointMonthButton;
  public View connectedPointDayButton;
  public View connectedPointDecrementButton;
  public View connectedPointIncrementButton;
  public View requestLimitsButton;
  public View addFactsButton;
  public View accountStatusView;
  public View movePointView;

  public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
    this.target = homeFragment;

    // findRequiredView throws IllegalStateException when the id is absent from the layout, and
    // castView throws when the view has another class. Dropping or retyping one of these ids in
    // the layout therefore fails here at bind time rather than on first use. The quoted strings
    // only feed those messages.
    homeFragment.tv_contract_count_fh =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.tv_contract_count_fh, "field 'tv_contract_count_fh'"),
            R.id.tv_contract_count_fh,
            "field 'tv_contract_count_fh'",
            TextView.class);
    homeFragment.tv_contract_name_fh =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.tv_contract_name_fh, "field 'tv_contract_name_fh'"),
            R.id.tv_contract_name_fh,
            "field 'tv_contract_name_fh'",
            TextView.class);
    homeFragment.tv_contract_details_fh =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.tv_contract_details_fh, "field 'tv_contract_details_fh'"),
            R.id.tv_contract_details_fh,
            "field 'tv_contract_details_fh'",
            TextView.class);
    homeFragment.tv_company_name_fh =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.tv_company_name_fh, "field 'tv_company_name_fh'"),
            R.id.tv_company_name_fh,
            "field 'tv_company_name_fh'",
            TextView.class);
    homeFragment.tv_balance_fh =
        Utils.castView(
            Utils.findRequiredView(view, R.id.tv_balance_fh, "field 'tv_balance_fh'"),
            R.id.tv_balance_fh,
            "field 'tv_balance_fh'",
            TextView.class);
    homeFragment.rg_contract_graph_fh =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.rg_contract_graph_fh, "field 'rg_contract_graph_fh'"),
            R.id.rg_contract_graph_fh,
            "field 'rg_contract_graph_fh'",
            RadioGroup.class);
    homeFragment.rv_contract_chart_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.rv_contract_chart_fh, "field 'rv_contract_chart_fh'"),
                    R.id.rv_contract_chart_fh,
                    "field 'rv_contract_chart_fh'",
                    RecyclerView.class);

    homeFragment.rl_contract_value_gh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.rl_contract_value_gh, "field 'rl_contract_value_gh'"),
                    R.id.rl_contract_value_gh,
                    "field 'rl_contract_value_gh'",
                    RelativeLayout.class);

    // The selected-date label is looked up once and used both as the typed field and as the click
    // target.
    this.contractDateView =
        Utils.findRequiredView(
            view,
            R.id.tv_contract_selected_date_fh,
            "field 'tv_contract_selected_date_fh' and method 'onContractSelectDateClicked'");
    homeFragment.tv_contract_selected_date_fh =
        Utils.castView(
            this.contractDateView,
            R.id.tv_contract_selected_date_fh,
            "field 'tv_contract_selected_date_fh'",
            TextView.class);

    this.contractDateView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              // A selected position of -1 from the adapter stands for no selection; the tap is
              // then dropped and the presenter is not called.
              if (homeFragment.contractChartAdapter.getSelectedPosition() != -1) {
                  homeFragment.presenter.onContractSelectDateClicked();
              }
          }
        });

    // The labels from here to the radio group below are plain lookups with no listeners attached.
    homeFragment.tv_value_for_thousand_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_value_for_thousand_fh, "field 'tv_value_for_thousand_fh'"),
                    R.id.tv_value_for_thousand_fh,
                    "field 'tv_value_for_thousand_fh'",
                    TextView.class);
    homeFragment.tv_used_text_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_used_text_fh, "field 'tv_used_text_fh'"),
                    R.id.tv_used_text_fh,
                    "field 'tv_used_text_fh'",
                    TextView.class);
    homeFragment.tv_used_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_used_fh, "field 'tv_used_fh'"),
                    R.id.tv_used_fh,
                    "field 'tv_used_fh'",
                    TextView.class);
    homeFragment.tv_income_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_income_fh, "field 'tv_income_fh'"),
                    R.id.tv_income_fh,
                    "field 'tv_income_fh'",
                    TextView.class);
    homeFragment.tv_payment_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_payment_fh, "field 'tv_payment_fh'"),
                    R.id.tv_payment_fh,
                    "field 'tv_payment_fh'",
                    TextView.class);
    homeFragment.tv_contract_balance_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_contract_balance_fh, "field 'tv_contract_balance_fh'"),
                    R.id.tv_contract_balance_fh,
                    "field 'tv_contract_balance_fh'",
                    TextView.class);
    // The connection-point fields and handlers follow the pattern of the contract ones above: a
    // radio group, a chart list, a selected-date label with a guarded click, and guarded decrement
    // and increment buttons.
    homeFragment.rg_connection_point_graph_fh =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.rg_connection_point_graph_fh, "field 'rg_connection_point_graph_fh'"),
            R.id.rg_connection_point_graph_fh,
            "field 'rg_connection_point_graph_fh'",
            RadioGroup.class);
      homeFragment.ll_connected_points_container_fh =
              Utils.castView(
                      Utils.findRequiredView(
                              view,
                              R.id.ll_connected_points_container_fh,
                              "field 'll_connected_points_container_fh'"),
                      R.id.ll_connected_points_container_fh,
                      "field 'll_connected_points_container_fh'",
                      LinearLayout.class);
    this.connectPointsView =
        Utils.findRequiredView(
            view,
            R.id.ll_connect_points_fh,
            "field 'll_connect_points_fh' and method 'onConnectedPointsClicked'");
    // Only checks that the view has the right type; it is not kept on the fragment.
    Utils.castView(this.connectPointsView, R.id.ll_connect_points_fh, "field 'll_connect_points_fh'", LinearLayout.class);
    // Unlike the date and stepper handlers, this one has no selection check and always reaches the
    // presenter.
    this.connectPointsView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            homeFragment.presenter.onConnectedPointsClicked();
          }
        });

    homeFragment.tv_connect_points_count_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_connect_points_count_fh, "field 'tv_connect_points_count_fh'"),
                    R.id.tv_connect_points_count_fh,
                    "field 'tv_connect_points_count_fh'",
                    TextView.class);
    homeFragment.tv_connect_point_title_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_connect_point_title_fh, "field 'tv_connect_point_title_fh'"),
                    R.id.tv_connect_point_title_fh,
                    "field 'tv_connect_point_title_fh'",
                    TextView.class);
    homeFragment.tv_connect_point_name_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_connect_point_name_fh, "field 'tv_connect_point_name_fh'"),
                    R.id.tv_connect_point_name_fh,
                    "field 'tv_connect_point_name_fh'",
                    TextView.class);
    homeFragment.tv_connect_point_address_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view,
                            R.id.tv_connect_point_address_fh,
                            "field 'tv_connect_point_address_fh'"),
                    R.id.tv_connect_point_address_fh,
                    "field 'tv_connect_point_address_fh'",
                    TextView.class);
    this.connectedPointDateView =
        Utils.findRequiredView(
            view,
            R.id.tv_connected_point_selected_date_fh,
            "field 'tv_connected_point_selected_date_fh' and method"
                + " 'onConnectedPointSelectDateClicked'");
    homeFragment.tv_connected_point_selected_date_fh =
        Utils.castView(
            this.connectedPointDateView,
            R.id.tv_connected_point_selected_date_fh,
            "field 'tv_connected_point_selected_date_fh'",
            TextView.class);

    // Uses the same guard as the contract date label, but checks connectionPointChartAdapter, so
    // this picker depends only on the connection-point chart's selection.
    this.connectedPointDateView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              if (homeFragment.connectionPointChartAdapter.getSelectedPosition() != -1) {
                  homeFragment.presenter.onConnectedPointSelectDateClicked();
              }
          }
        });
    // Typed as RecyclerView; the adapter whose selection the guards read is held by the fragment
    // and is not set here.
    homeFragment.rv_connected_points_chart_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.rv_connected_points_chart_fh, "field 'rv_connected_points_chart_fh'"),
                    R.id.rv_connected_points_chart_fh,
                    "field 'rv_connected_points_chart_fh'",
                    RecyclerView.class);
    homeFragment.rl_connected_points_first_value_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.rl_connected_points_first_value_fh, "field 'rl_connected_points_first_value_fh'"),
                    R.id.rl_connected_points_first_value_fh,
                    "field 'rl_connected_points_first_value_fh'",
                    RelativeLayout.class);
    homeFragment.rl_connected_points_second_value_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.rl_connected_points_second_value_fh, "field 'rl_connected_points_second_value_fh'"),
                    R.id.rl_connected_points_second_value_fh,
                    "field 'rl_connected_points_second_value_fh'",
                    RelativeLayout.class);
    homeFragment.tv_requested_gas_connection_point_hf =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_requested_gas_connection_point_hf, "field 'tv_requested_gas_connection_point_hf'"),
                    R.id.tv_requested_gas_connection_point_hf,
                    "field 'tv_requested_gas_connection_point_hf'",
                    TextView.class);
    homeFragment.tv_used_text_connected_points_lcp =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_used_text_connected_points_lcp, "field 'tv_used_text_connected_points_lcp'"),
                    R.id.tv_used_text_connected_points_lcp,
                    "field 'tv_used_text_connected_points_lcp'",
                    TextView.class);
    homeFragment.tv_requested_value_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_requested_value_fh, "field 'tv_requested_value_fh'"),
                    R.id.tv_requested_value_fh,
                    "field 'tv_requested_value_fh'",
                    TextView.class);
    homeFragment.tv_used_value_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_used_value_fh, "field 'tv_used_value_fh'"),
                    R.id.tv_used_value_fh,
                    "field 'tv_used_value_fh'",
                    TextView.class);
    homeFragment.tv_not_balance_fh =
            Utils.castView(
                    Utils.findRequiredView(
                            view, R.id.tv_not_balance_fh, "field 'tv_not_balance_fh'"),
                    R.id.tv_not_balance_fh,
                    "field 'tv_not_balance_fh'",
                    TextView.class);
    // Only the click is needed from the contract container, so no fragment field is set; the tap
    // calls presenter.openContracts.
    this.contractContainerView =
        Utils.findRequiredView(
            view, R.id.ll_contract_container_fh, "method 'onContractClicked'");

    this.contractContainerView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            homeFragment.presenter.openContracts();
          }
        });

    this.contractMonthChartButton =
        Utils.findRequiredView(
            view, R.id.rb_contract_month_fh, "method 'onContractChartTypeClicked'");

    // Both contract chart radio buttons share onContractChartTypeClicked. castParam casts the
    // clicked view to RadioButton and throws if it is some other class, so the fragment receives
    // the actual button that was tapped.
    this.contractMonthChartButton.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            homeFragment.onContractChartTypeClicked(
                Utils.castParam(
                    v, "doClick", 0, "onContractChartTypeClicked", 0, RadioButton.class));
          }
        });

    this.contractDayChartButton =
        Utils.findRequiredView(
            view, R.id.rb_contract_day_fh, "method 'onContractChartTypeClicked'");

    this.contractDayChartButton.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            homeFragment.onContractChartTypeClicked(
                Utils.castParam(
                    v, "doClick", 0, "onContractChartTypeClicked", 0, RadioButton.class));
          }
        });

    this.contractDecrementButton =
        Utils.findRequiredView(
            view,
            R.id.iv_contract_decrement_month_fh,
            "method 'onContractDecrementClicked'");

    // The selected index is read three times: once for the guard and twice for the arguments.
    // Decrement passes the item first and its index second; with index 2 selected, the presenter
    // gets (getItem(2), 2).
    this.contractDecrementButton.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              if (homeFragment.contractChartAdapter.getSelectedPosition() != -1) {
                  homeFragment.presenter.onContractDecrementClicked(
                          homeFragment.contractChartAdapter.getItem(homeFragment.contractChartAdapter.getSelectedPosition()),
                          homeFragment.contractChartAdapter.getSelectedPosition());
              }
          }
        });

    this.contractIncrementButton =
            Utils.findRequiredView(
                    view,
                    R.id.iv_contract_increment_month_fh,
                    "method 'onContractIncrementClicked'");

    // Increment uses a different argument order and adds the adapter's item count. With 5 items
    // and index 2 selected, the presenter gets (2, 5, getItem(2)). The -1 guard keeps getItem from
    // being asked for index -1.
    this.contractIncrementButton.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  if (homeFragment.contractChartAdapter.getSelectedPosition() != -1) {
                      homeFragment.presenter.onContractIncrementClicked(
                              homeFragment.contractChartAdapter.getSelectedPosition(),
                              homeFragment.contractChartAdapter.getItemCount(),
                              homeFragment.contractChartAdapter.getItem(homeFragment.contractChartAdapter.getSelectedPosition()));
                  }
              }
            });

    // No guard here: the form-account button calls the presenter whatever the chart selection is.
    this.contractFormAccountButton =
        Utils.findRequiredView(
            view, R.id.btn_contract_form_account_fh, "method 'onContractFormAccountClicked'");

    this.contractFormAccountButton.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              homeFragment.presenter.onContractFormAccountClicked();
          }
        });

    this.contractArchiveButton =
        Utils.findRequiredView(
            view,
            R.id.btn_contract_documents_archive_fl,
            "method 'onContractDocumentsArchiveClicked'");

    // Forwards to the presenter with no arguments and no selection check.
    this.contractArchiveButton.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              homeFragment.presenter.onContractDocumentsArchiveClicked();
          }
        });

    this.connectedPointMonthButton =
        Utils.findRequiredView(
            view,
            R.id.rb_month_connected_point_fh,
            "method 'onConnectedPointTypeClicked'");

    // The connection-point chart has its own pair of radio buttons, which reach
    // onConnectedPointTypeClicked with the same RadioButton cast as the contract pair.
    this.connectedPointMonthButton.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            homeFragment.onConnectedPointTypeClicked(
                Utils.castParam(
                    v, "doClick", 0, "onConnectedPointTypeClicked", 0, RadioButton.class));
          }
        });

    this.connectedPointDayButton =
        Utils.findRequiredView(
            view,
            R.id.rb_day_connected_point_fh,
            "method 'onConnectedPointTypeClicked'");


    // Day button of the connection-point pair; it calls the same fragment method as the month
    // button, which tells them apart by the button it receives.
    this.connectedPointDayButton.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            homeFragment.onConnectedPointTypeClicked(
                Utils.castParam(
                    v, "doClick", 0, "onConnectedPointTypeClicked", 0, RadioButton.class));
          }
        });

    this.connectedPointDecrementButton =
            Utils.findRequiredView(
                    view,
                    R.id.iv_connected_point_decrement_month_fh,
                    "method 'onConnectedPointDecrementClicked'");

    // Mirrors the contract decrement handler with the same -1 guard and (item, index) order, but
    // reads connectionPointChartAdapter.
    this.connectedPointDecrementButton.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  if (homeFragment.connectionPointChartAdapter.getSelectedPosition() != -1) {
                      homeFragment.presenter.onConnectedPointDecrementClicked(
                              homeFragment.connectionPointChartAdapter.getItem(homeFragment.connectionPointChartAdapter.getSelectedPosition()),
                              homeFragment.connectionPointChartAdapter.getSelectedPosition());
                  }
              }
            });

    this.connectedPointIncrementButton =
            Utils.findRequiredView(
                    view,
                    R.id.iv_connected_point_increment_month_fh,
                    "method 'onConnectedPointIncrementClicked'");

    // Same (index, count, item) order as the contract increment, taken from the connection-point
    // adapter; with 3 items and index 0 selected, it passes (0, 3, getItem(0)).
    this.connectedPointIncrementButton.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  if (homeFragment.connectionPointChartAdapter.getSelectedPosition() != -1) {
                      homeFragment.presenter.onConnectedPointIncrementClicked(
                              homeFragment.connectionPointChartAdapter.getSelectedPosition(),
                              homeFragment.connectionPointChartAdapter.getItemCount(),
                              homeFragment.connectionPointChartAdapter.getItem(homeFragment.connectionPointChartAdapter.getSelectedPosition()));
                  }
              }
            });

    this.requestLimitsButton =
        Utils.findRequiredView(
            view,
            R.id.btn_connected_point_request_limits_fh,
            "method 'onBtnRequestLimitClicked'");

    // This and the remaining buttons forward straight to the presenter, with no arguments and no
    // selection check.
    this.requestLimitsButton.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              homeFragment.presenter.onBtnRequestLimitClicked();
          }
        });

    this.addFactsButton =
        Utils.findRequiredView(
            view,
            R.id.btn_connected_point_add_data_fl,
            "method 'onBtnAddFactsClicked'");

    this.addFactsButton.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              homeFragment.presenter.onBtnAddFactsClicked();
          }
        });

    this.accountStatusView =
        Utils.findRequiredView(
            view, R.id.fl_account_status_fh, "method 'onBtnAccountStatusClicked'");

    this.accountStatusView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              homeFragment.presenter.onBtnAccountStatusClicked();
          }
        });

    this.movePointView =
            Utils.findRequiredView(
                    view, R.id.iv_move_point_fh, "method 'onMovePointClicked'");

    this.movePointView.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  homeFragment.presenter.onMovePointClicked();
              }
            });

    // listFilteringNull builds a list that skips null entries. findRequiredView throws instead of
    // returning null, so the list holds all four placeholder views in the order written here.
    homeFragment.placeholders =
        Utils.listFilteringNull(
            new View[] {
                Utils.findRequiredView(
                    view, R.id.placeholder_contract_item_fh, "field 'placeholders'"),
                Utils.findRequiredView(
                    view, R.id.placeholder_contract_balance_fh, "field 'placeholders'"),
                Utils.findRequiredView(
                    view, R.id.placeholder_contract_chart_fh, "field 'placeholders'"),
                Utils.findRequiredView(
                    view, R.id.placeholder_contract_chart_data_fh, "field 'placeholders'")});

    // Same pattern for the three payment and balance views. All three are required and end up
    // together in a single list field.
    homeFragment.additionalContractViews =
        Utils.listFilteringNull(
            new View[] {
                Utils.findRequiredView(
                    view, R.id.rl_payment_container_fh, "field 'additionalContractViews'"),
                Utils.findRequiredView(
                    view, R.id.v_payment_separator_fh, "field 'additionalContractViews'"),
                Utils.findRequiredView(
                    view, R.id.rl_contract_balance_container_fh, "field 'additionalContractViews'")});
  }

  @Override
  public void unbind() {
    // Nulling target before anything else makes a second unbind throw at the check above instead
    // of clearing the views twice.
    HomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every fragment field, including both lists, leaves the fragment with no references
    // into this layout.
    target.tv_contract_count_fh = null;
    target.tv_contract_name_fh = null;
    target.tv_contract_details_fh = null;
    target.tv_company_name_fh = null;
    target.tv_balance_fh = null;
    target.rg_contract_graph_fh = null;
    target.rv_contract_chart_fh = null;
    target.rl_contract_value_gh = null;
    target.tv_contract_selected_date_fh = null;
    target.tv_value_for_thousand_fh = null;
    target.tv_used_text_fh = null;
    target.tv_used_fh = null;
    target.tv_income_fh = null;
    target.tv_payment_fh = null;
    target.tv_contract_balance_fh = null;
    target.rg_connection_point_graph_fh = null;
    target.ll_connected_points_container_fh = null;
    target.tv_connect_points_count_fh = null;
    target.tv_connect_point_title_fh = null;
    target.tv_connect_point_name_fh = null;
    target.tv_connect_point_address_fh = null;
    target.tv_connected_point_selected_date_fh = null;
    target.rv_connected_points_chart_fh = null;
    target.rl_connected_points_first_value_fh = null;
    target.rl_connected_points_second_value_fh = null;
    target.tv_requested_gas_connection_point_hf = null;
    target.tv_used_text_connected_points_lcp = null;
    target.tv_requested_value_fh = null;
    target.tv_used_value_fh = null;
    target.tv_not_balance_fh = null;
    target.placeholders = null;
    target.additionalContractViews = null;

    // Each anonymous listener captures homeFragment, so the listener is removed from its view
    // before the stored reference is dropped; dropping the reference alone would leave the view
    // holding the fragment.
    this.contractDateView.setOnClickListener(null);
    this.contractDateView = null;
    this.connectPointsView.setOnClickListener(null);
    this.connectPointsView = null;
    this.connectedPointDateView.setOnClickListener(null);
    this.connectedPointDateView = null;
    this.contractContainerView.setOnClickListener(null);
    this.contractContainerView = null;
    this.contractMonthChartButton.setOnClickListener(null);
    this.contractMonthChartButton = null;
    this.contractDayChartButton.setOnClickListener(null);
    this.contractDayChartButton = null;
      this.contractDecrementButton.setOnClickListener(null);
      this.contractDecrementButton = null;
      this.contractIncrementButton.setOnClickListener(null);
      this.contractIncrementButton = null;
    this.contractFormAccountButton.setOnClickListener(null);
    this.contractFormAccountButton = null;
    this.contractArchiveButton.setOnClickListener(null);
    this.contractArchiveButton = null;
    this.connectedPointMonthButton.setOnClickListener(null);
    this.connectedPointMonthButton = null;
    this.connectedPointDayButton.setOnClickListener(null);
    this.connectedPointDayButton = null;
      this.connectedPointDecrementButton.setOnClickListener(null);
      this.connectedPointDecrementButton = null;
      this.connectedPointIncrementButton.setOnClickListener(null);
      this.connectedPointIncrementButton = null;
    this.requestLimitsButton.setOnClickListener(null);
    this.requestLimitsButton = null;
    this.addFactsButton.setOnClickListener(null);
    this.addFactsButton = null;
    this.accountStatusView.setOnClickListener(null);
    this.accountStatusView = null;
    this.movePointView.setOnClickListener(null);
    this.movePointView = null;
  }
}

/*
 * Binds ContractListFragment's views and click handlers: the constructor looks up each required
 * view in source, casts it into the fragment's public field and, for clickable views, attaches a
 * debouncing listener that calls the matching fragment method. Every clickable view is also kept
 * in a field of this class so unbind can detach its listener. unbind clears all fields and
 * listeners and may run only once per binding.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class ContractListFragment_ViewBinding implements Unbinder {
  public ContractListFragment target;

  /**
   * findRequiredView throws when an id is absent from source, and castView throws when the view is
   * not of the expected type, so a layout change breaks binding at construction time.
   */
  public ContractListFragment_ViewBinding(ContractListFragment target, View source) {
    this.target = target;

    // Reused for each view that carries a click handler, so each one is stored in its own field
    // before the next lookup.
    View view;
    target.toolbar_frl = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_frl, "field 'toolbar_frl'"), R.id.toolbar_frl, "field 'toolbar_frl'", Toolbar.class);
    target.tv_title_fcl = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_fcl, "field 'tv_title_fcl'"), R.id.tv_title_fcl, "field 'tv_title_fcl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contract_container_ic, "field 'll_contract_container_ic' and method 'onContractClicked'");
    target.ll_contract_container_ic = Utils.castView(view, R.id.ll_contract_container_ic, "field 'll_contract_container_ic'", LinearLayout.class);
    contractContainerClickView = view;
    // Debouncing drops further clicks until the current one has been handed off, so a quick double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onContractClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_connect_points_icp, "field 'll_connect_points_icp' and method 'onConnectedPointClicked'");
    target.ll_connect_points_icp = Utils.castView(view, R.id.ll_connect_points_icp, "field 'll_connect_points_icp'", LinearLayout.class);
    connectedPointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onConnectedPointClicked();
      }
    });
    target.rv_contract_list_fcl = Utils.castView(Utils.findRequiredView(source, R.id.rv_contract_list_fcl, "field 'rv_contract_list_fcl'"), R.id.rv_contract_list_fcl, "field 'rv_contract_list_fcl'", RecyclerView.class);
    target.tv_contract_name_ic = Utils.castView(Utils.findRequiredView(source, R.id.tv_contract_name_ic, "field 'tv_contract_name_ic'"), R.id.tv_contract_name_ic, "field 'tv_contract_name_ic'", TextView.class);
    target.tv_contract_details_ic = Utils.castView(Utils.findRequiredView(source, R.id.tv_contract_details_ic, "field 'tv_contract_details_ic'"), R.id.tv_contract_details_ic, "field 'tv_contract_details_ic'", TextView.class);
    target.tv_company_name_ic = Utils.castView(Utils.findRequiredView(source, R.id.tv_company_name_ic, "field 'tv_company_name_ic'"), R.id.tv_company_name_ic, "field 'tv_company_name_ic'", TextView.class);
    target.tv_connect_point_title_icp = Utils.castView(Utils.findRequiredView(source, R.id.tv_connect_point_title_icp, "field 'tv_connect_point_title_icp'"), R.id.tv_connect_point_title_icp, "field 'tv_connect_point_title_icp'", TextView.class);
    target.tv_connect_point_name_icp = Utils.castView(Utils.findRequiredView(source, R.id.tv_connect_point_name_icp, "field 'tv_connect_point_name_icp'"), R.id.tv_connect_point_name_icp, "field 'tv_connect_point_name_icp'", TextView.class);
    target.tv_connect_point_address_icp = Utils.castView(Utils.findRequiredView(source, R.id.tv_connect_point_address_icp, "field 'tv_connect_point_address_icp'"), R.id.tv_connect_point_address_icp, "field 'tv_connect_point_address_icp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_move_point_fcl, "field 'iv_move_point_fcl' and method 'onMovePointEnableClicked'");
    target.iv_move_point_fcl = Utils.castView(view, R.id.iv_move_point_fcl, "field 'iv_move_point_fcl'", ImageView.class);
    movePointToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onMovePointEnableClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_all_fcl, "field 'iv_select_all_fcl' and method 'onSelectAllClicked'");
    target.iv_select_all_fcl = Utils.castView(view, R.id.iv_select_all_fcl, "field 'iv_select_all_fcl'", ImageView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onSelectAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_move_points_fcl, "field 'btn_move_points_fcl' and method 'onMovePointClicked'");
    target.btn_move_points_fcl = Utils.castView(view, R.id.btn_move_points_fcl, "field 'btn_move_points_fcl'", Button.class);
    movePointsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onMovePointClicked();
      }
    });
    // The close view only gets a handler; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close_fcl, "method 'onCloseClocked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onCloseClocked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before anything else, so a second unbind throws instead of nulling
    // fields twice.
    ContractListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_frl = null;
    target.tv_title_fcl = null;
    target.ll_contract_container_ic = null;
    target.ll_connect_points_icp = null;
    target.rv_contract_list_fcl = null;
    target.tv_contract_name_ic = null;
    target.tv_contract_details_ic = null;
    target.tv_company_name_ic = null;
    target.tv_connect_point_title_icp = null;
    target.tv_connect_point_name_icp = null;
    target.tv_connect_point_address_icp = null;
    target.iv_move_point_fcl = null;
    target.iv_select_all_fcl = null;
    target.btn_move_points_fcl = null;

    // Removing the listeners drops the anonymous classes that still refer to the fragment through
    // target.
    contractContainerClickView.setOnClickListener(null);
    contractContainerClickView = null;
    connectedPointClickView.setOnClickListener(null);
    connectedPointClickView = null;
    movePointToggleView.setOnClickListener(null);
    movePointToggleView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    movePointsButtonView.setOnClickListener(null);
    movePointsButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }

  /**
   * Each field holds a view with a click listener, set in the constructor and cleared in unbind.
   */
  public View contractContainerClickView;
  public View connectedPointClickView;
  public View movePointToggleView;
  public View selectAllView;
  public View movePointsButtonView;
  public View closeView;
}

/*
 * Looks up the company screen's toolbar and list in an inflated layout, assigns them to the
 * fragment, and makes the close icon go back through the fragment's activity navigator; unbind
 * reverses all of it.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.select_company;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class SelectCompanyFragment_ViewBinding implements Unbinder {
  public SelectCompanyFragment target;

  /**
   * Kept only so unbind can detach the close listener, since the fragment holds no field for this
   * view.
   */
  public View closeView;

  public SelectCompanyFragment_ViewBinding(final SelectCompanyFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar_fsc = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_fsc, "field 'toolbar_fsc'"), R.id.toolbar_fsc, "field 'toolbar_fsc'", Toolbar.class);
    target.rv_company_list_fsc = Utils.castView(Utils.findRequiredView(source, R.id.rv_company_list_fsc, "field 'rv_company_list_fsc'"), R.id.rv_company_list_fsc, "field 'rv_company_list_fsc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_fsc, "method 'onCloseClicked'");
    closeView = view;
    // Debouncing ignores taps that follow too quickly, so a double tap does not go back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.activity.navigator.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCompanyFragment target = this.target;
    // A second unbind call fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_fsc = null;
    target.rv_company_list_fsc = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}

/*
 * Binds a ChooseCompanyFragment to its inflated view. It sets the list field and wires the login
 * button, so a debounced tap passes the adapter's selected position and items to the presenter.
 * unbind undoes this once.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.choose_company;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

import app.ui.auth.choosecompany.ChooseCompanyPresenter;
import app.ui.auth.choosecompany.list.CompanyAdapter;

public class ChooseCompanyFragment_ViewBinding implements Unbinder {
  public ChooseCompanyFragment target;

  public View btnLoginView;

  public ChooseCompanyFragment_ViewBinding(final ChooseCompanyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a RecyclerView.
    target.rv_company_list_fc = Utils.castView(Utils.findRequiredView(source, R.id.rv_company_list_fc, "field 'rv_company_list_fc'"), R.id.rv_company_list_fc, "field 'rv_company_list_fc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_fc, "method 'onBtnLoginClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Presenter and adapter are read at tap time, not at binding time, so values assigned to
        // the fragment later are the ones used.
        ChooseCompanyPresenter presenter = target.presenter;
        CompanyAdapter companyAdapter = target.companyAdapter;
        presenter.selectCompany(companyAdapter.selectedPosition, companyAdapter.items);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCompanyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second unbind call fail at the check above.
    this.target = null;

    target.rv_company_list_fc = null;

    // Removing the listener drops the anonymous handler, which holds the fragment.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}

/*
 * Binds a CompanyVH to its row view. The name TextView serves both as the field and as the tap
 * target that reports the row's position, and unbind clears both once.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.choose_company.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class CompanyVH_ViewBinding implements Unbinder {
  public CompanyVH target;

  public View companyNameView;

  public CompanyVH_ViewBinding(final CompanyVH target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tv_company_name' and method 'onCompanyNameClicked'");
    target.tv_company_name = Utils.castView(view, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    companyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // getAdapterPosition is read at tap time. It can be RecyclerView.NO_POSITION (-1) while
        // the row is being removed or rebound, and that value is passed on unchanged.
        target.clickListener.onIndexSelected(target.getAdapterPosition());
      }
    });
  }

  @Override
  public void unbind() {
    CompanyVH target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the cleanup means a repeated unbind throws instead of touching the
    // cleared view.
    this.target = null;

    target.tv_company_name = null;

    companyNameView.setOnClickListener(null);
    companyNameView = null;
  }
}

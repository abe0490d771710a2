/*
 * Binds the technical acts fragment's list and placeholder container by id and casts each one to
 * its declared type; unbind nulls both fields so the fragment drops its views.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.technicalActs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.Utils;

public class TechnicalActsFragment_ViewBinding implements Unbinder {
  public TechnicalActsFragment target;

  public TechnicalActsFragment_ViewBinding(TechnicalActsFragment target, View source) {
    this.target = target;

    View view;
    // A layout that lacks either id, or holds another view type there, makes the constructor throw
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.rv_technical_acts_fta, "field 'rv_technical_acts_fta'");
    target.rv_technical_acts_fta = Utils.castView(view, R.id.rv_technical_acts_fta, "field 'rv_technical_acts_fta'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.placeholder_documents, "field 'placeholder_documents'");
    target.placeholder_documents = Utils.castView(view, R.id.placeholder_documents, "field 'placeholder_documents'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TechnicalActsFragment target = this.target;
    // Because target is already null, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_technical_acts_fta = null;
    target.placeholder_documents = null;
  }
}

/*
 * Finds and casts the agreements recycler and the placeholder container for an
 * AdditionalAgreementsFragment, and nulls both fields on unbind.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.additionalAgreements;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class AdditionalAgreementsFragment_ViewBinding implements Unbinder {
  public AdditionalAgreementsFragment target;

  public AdditionalAgreementsFragment_ViewBinding(AdditionalAgreementsFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, throws here, before the fragment can touch either
    // field.
    target.rv_technical_acts_fta = Utils.castView(Utils.findRequiredView(source, R.id.rv_technical_acts_fta, "field 'rv_technical_acts_fta'"), R.id.rv_technical_acts_fta, "field 'rv_technical_acts_fta'", RecyclerView.class);
    target.placeholder_documents = Utils.castView(Utils.findRequiredView(source, R.id.placeholder_documents, "field 'placeholder_documents'"), R.id.placeholder_documents, "field 'placeholder_documents'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdditionalAgreementsFragment target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_technical_acts_fta = null;
    target.placeholder_documents = null;
  }
}

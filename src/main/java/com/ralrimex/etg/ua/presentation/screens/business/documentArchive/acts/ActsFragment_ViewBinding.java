/*
 * Fills the recycler and placeholder-container fields of an ActsFragment from an inflated view,
 * and nulls them again on unbind.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.acts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class ActsFragment_ViewBinding implements Unbinder {
  public ActsFragment target;

  public ActsFragment_ViewBinding(ActsFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, and castView throws when the view has another
    // type, so a layout missing either view fails here.
    target.rv_bills_list_fb = Utils.castView(Utils.findRequiredView(source, R.id.rv_bills_list_fb, "field 'rv_bills_list_fb'"), R.id.rv_bills_list_fb, "field 'rv_bills_list_fb'", RecyclerView.class);
    target.placeholder_documents = Utils.castView(Utils.findRequiredView(source, R.id.placeholder_documents, "field 'placeholder_documents'"), R.id.placeholder_documents, "field 'placeholder_documents'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActsFragment target = this.target;
    // The first unbind nulls the target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_bills_list_fb = null;
    target.placeholder_documents = null;
  }
}

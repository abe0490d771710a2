/*
 * Binds the bills fragment's views. The constructor looks up each required id in the inflated
 * source, casts it and writes it into the target's fields. unbind clears those fields so the
 * fragment keeps no views after teardown.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.bills;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.Utils;

public class BillsFragment_ViewBinding implements Unbinder {
  public BillsFragment target;

  public BillsFragment_ViewBinding(BillsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw IllegalStateException when the id is absent or holds
    // another view type, so a mismatched layout fails here.
    view = Utils.findRequiredView(source, R.id.fl_container_fb, "field 'fl_container_fb'");
    // the container is looked up and type-checked but not kept
    Utils.castView(view, R.id.fl_container_fb, "field 'fl_container_fb'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_bills_list_fb, "field 'rv_bills_list_fb'");
    target.rv_bills_list_fb = Utils.castView(view, R.id.rv_bills_list_fb, "field 'rv_bills_list_fb'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.placeholder_documents, "field 'placeholder_documents'");
    target.placeholder_documents = Utils.castView(view, R.id.placeholder_documents, "field 'placeholder_documents'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillsFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_bills_list_fb = null;
    target.placeholder_documents = null;
  }
}

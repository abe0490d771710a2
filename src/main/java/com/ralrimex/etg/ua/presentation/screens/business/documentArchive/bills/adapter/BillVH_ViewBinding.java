/*
 * Binds a bill row. The constructor fills the holder's five text views and hooks the more icon's
 * click so it reports the row position to the holder's listener. unbind clears those fields and
 * detaches the click listener from the kept icon view.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.bills.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.ui.listener.IndexSelectionListener;

public class BillVH_ViewBinding implements Unbinder {
  public BillVH target;

  /**
   * Kept so unbind can remove the click listener; inside the constructor, a local variable with
   * the same name shadows it.
   */
  public View view;

  public BillVH_ViewBinding(final BillVH target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date_iba, "field 'tv_date_iba'");
    target.tv_date_iba = Utils.castView(view, R.id.tv_date_iba, "field 'tv_date_iba'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_period_iba, "field 'tv_period_iba'");
    target.tv_period_iba = Utils.castView(view, R.id.tv_period_iba, "field 'tv_period_iba'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_number_iba, "field 'tv_number_iba'");
    target.tv_number_iba = Utils.castView(view, R.id.tv_number_iba, "field 'tv_number_iba'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_thousand_value_iba, "field 'tv_thousand_value_iba'");
    target.tv_thousand_value_iba = Utils.castView(view, R.id.tv_thousand_value_iba, "field 'tv_thousand_value_iba'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_amount_iba, "field 'tv_amount_iba'");
    target.tv_amount_iba = Utils.castView(view, R.id.tv_amount_iba, "field 'tv_amount_iba'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_iba, "method 'onMoreClicked'");
    this.view = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's main-thread
    // post has run, so a quick double tap dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener is read at each click and skipped when null; getAdapterPosition returns
        // RecyclerView.NO_POSITION (-1) while the row's position is unknown, for example during
        // removal.
        IndexSelectionListener listener = target.listener;
        if (listener != null) {
          listener.onIndexSelected(target.getAdapterPosition());
        }
      }
    });
  }

  @Override
  public void unbind() {
    BillVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date_iba = null;
    target.tv_period_iba = null;
    target.tv_number_iba = null;
    target.tv_thousand_value_iba = null;
    target.tv_amount_iba = null;

    // This uses the field, not the constructor's local, to clear the icon's listener.
    view.setOnClickListener(null);
    view = null;
  }
}

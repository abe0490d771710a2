/*
 * Connects a LimitVH to its row view. The three view fields are looked up by id and cast, and a
 * click on the day container reports the holder's current adapter position to the holder's
 * listener. unbind undoes this once, clearing the fields and the click listener.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.limit.requestLimit.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;

public class LimitVH_ViewBinding implements Unbinder {
  public LimitVH target;

  public View containerView;

  public LimitVH_ViewBinding(final LimitVH holder, View source) {
    this.target = holder;

    View view = Utils.findRequiredView(source, R.id.ll_day_container_id, "field 'll_day_container_id' and method 'onItemClicked'");
    holder.ll_day_container_id = Utils.castView(view, R.id.ll_day_container_id, "field 'll_day_container_id'", LinearLayout.class);
    // Kept so that unbind can detach the click listener.
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The listener is read at click time, so the one stored in LimitVH after binding is the
        // one used; with none, clicks do nothing.
        IndexSelectionListener listener = holder.listener;
        if (listener != null) {
          // This can be -1 (RecyclerView.NO_POSITION) while the row is being removed or laid out
          // again; the value is passed on unchanged.
          listener.onIndexSelected(holder.getAdapterPosition());
        }
      }
    });
    holder.tv_day_id = Utils.castView(Utils.findRequiredView(source, R.id.tv_day_id, "field 'tv_day_id'"), R.id.tv_day_id, "field 'tv_day_id'", TextView.class);
    holder.tv_value_id = Utils.castView(Utils.findRequiredView(source, R.id.tv_value_id, "field 'tv_value_id'"), R.id.tv_value_id, "field 'tv_value_id'", TextView.class);
  }

  @Override
  public void unbind() {
    LimitVH target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_day_container_id = null;
    target.tv_day_id = null;
    target.tv_value_id = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}

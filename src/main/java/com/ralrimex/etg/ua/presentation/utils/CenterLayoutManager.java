/*
 * A linear layout manager whose smooth scrolls stop with the target item centred in the
 * RecyclerView rather than aligned to an edge. smoothScrollToPosition bounds the requested
 * position by the adapter size and starts a CenterSmoothScroller, which replaces the scroller's
 * fit calculation with a centre-to-centre offset.
 */
package com.ralrimex.etg.ua.presentation.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterLayoutManager extends LinearLayoutManager {

  public CenterLayoutManager(Context context, @RecyclerView.Orientation int orientation,
      boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  @Override
  public void smoothScrollToPosition(final RecyclerView recyclerView, RecyclerView.State state,
      final int position) {
    // Negative positions become 0, positions past the end become the item count.
    final int validPosition = position < 0 ? 0
        : position < getItemCount(recyclerView) ? position : getItemCount(recyclerView);
    final RecyclerView.SmoothScroller scroller =
        new CenterSmoothScroller(recyclerView.getContext());
    scroller.setTargetPosition(validPosition);
    startSmoothScroll(scroller);
  }

  private int getItemCount(RecyclerView recyclerView) {
    // With no adapter the count is 0, so every request clamps to position 0.
    return recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0;
  }

  public static final class CenterSmoothScroller extends LinearSmoothScroller {
    public CenterSmoothScroller(Context context) {
      super(context);
    }

    // Moves the center of the view onto the center of the box.
    @Override public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
        int snapPreference) {
      // Example: a box of 0 to 1000 and a view at 1200 to 1400 give 500 minus 1300, which is -800,
      // so the view shifts 800 pixels back; snapPreference is ignored.
      return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
  }
}

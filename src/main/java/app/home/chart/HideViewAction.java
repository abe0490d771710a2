/*
 * Sets every view in a ButterKnife list to GONE; the index is ignored and the stateless INSTANCE
 * is shared.
 */
package app.home.chart;

import android.view.View;

import butterknife.Action;

public final class HideViewAction implements Action {
    public static final HideViewAction INSTANCE = new HideViewAction();

    @Override
    public void apply(View view, int index) {
        view.setVisibility(View.GONE);
    }
}

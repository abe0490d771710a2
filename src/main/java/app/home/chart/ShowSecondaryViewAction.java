/*
 * Makes each view it is applied to VISIBLE; the index is ignored and the stateless INSTANCE can be
 * shared.
 */
package app.home.chart;

import android.view.View;

import butterknife.Action;

public final class ShowSecondaryViewAction implements Action {
    public static final ShowSecondaryViewAction INSTANCE = new ShowSecondaryViewAction();

    @Override
    public void apply(View view, int index) {
        view.setVisibility(View.VISIBLE);
    }
}

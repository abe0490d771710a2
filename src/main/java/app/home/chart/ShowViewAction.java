/*
 * Sets each view in a ButterKnife list to VISIBLE, ignoring the index; one shared stateless
 * instance.
 */
package app.home.chart;

import android.view.View;

import butterknife.Action;

public final class ShowViewAction implements Action {
    public static final ShowViewAction INSTANCE = new ShowViewAction();

    @Override
    public void apply(View view, int index) {
        view.setVisibility(View.VISIBLE);
    }
}

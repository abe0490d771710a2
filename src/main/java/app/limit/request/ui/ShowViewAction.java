/*
 * ButterKnife action that sets each view to VISIBLE and ignores the index; it is stateless, so
 * INSTANCE is shared.
 */
package app.limit.request.ui;

import android.view.View;

import butterknife.Action;

public final class ShowViewAction implements Action {

    public static final ShowViewAction INSTANCE = new ShowViewAction();

    @Override
    public final void apply(View view, int index) {
        view.setVisibility(View.VISIBLE);
    }
}

/*
 * ButterKnife action that sets each view to GONE and ignores the index; it is stateless, so
 * INSTANCE is shared.
 */
package app.limit.request.ui;

import android.view.View;

import butterknife.Action;

public final class HideViewAction implements Action {

    public static final HideViewAction INSTANCE = new HideViewAction();

    @Override
    public final void apply(View view, int index) {
        view.setVisibility(View.GONE);
    }
}

/*
 * Closes the popup by removing both the overlay and the popup view from the root layout. These are
 * the same two removals that follow an item selection.
 */
package ui.selection.popup;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SelectionPopup popup;

    public DismissClickListener(SelectionPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.rootLayout.removeView(popup.overlay);
        popup.rootLayout.removeView(popup.binding.root);
    }
}

/*
 * Shows at most one placeholder at a time over a content view, keyed by int state in placeholders,
 * with -1 meaning none is active. setState hides the previous placeholder before showing the new
 * one.
 */
package app.ui.placeholder;

import android.util.SparseArray;
import android.view.View;

public class PlaceholderSwitcher {
    public SparseArray<PlaceholderView> placeholders;

    public int currentState = -1;

    public PlaceholderSwitcher() {
        placeholders = new SparseArray<>();
    }

    public void setState(int i) {
        View view;
        int previousState = currentState;
        if (previousState != i) {
            if (!(previousState == -1 || previousState == -1)) {
                placeholders.get(previousState).showContent();
                currentState = -1;
            }
            // Every state passed must be registered, because the lookup result is used without a
            // null check.
            PlaceholderView placeholderViewVar = placeholders.get(i);
            // State 0 shows its placeholder without hiding the content; any other state hides the
            // content first.
            if (i == 0) {
                view = placeholderViewVar.placeholderView;
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                view = placeholderViewVar.placeholderView;
                if (view.getVisibility() != View.VISIBLE) {
                    placeholderViewVar.contentView.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                }
            }
            currentState = i;
        }
    }
}

/*
 * Sheet callback that keeps a modal sheet expanded by answering each drag start with a switch back
 * to expanded.
 */
package app.ui.dialog.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetCollapseCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * The behavior this callback is registered on; setState acts on it, not on the view passed to
     * onStateChanged.
     */
    public final BottomSheetBehavior behavior;

    public BottomSheetCollapseCallback(ModalBottomSheetFragment modalBottomSheetFragment,
                                       BottomSheetBehavior bottomSheetBehavior) {
        behavior = bottomSheetBehavior;
    }

    @Override
    public void onSlide(View view, float f) {
    }

    @Override
    public void onStateChanged(View view, int state) {
        // Force the sheet back to state 3 as soon as a drag starts
        if (state == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}

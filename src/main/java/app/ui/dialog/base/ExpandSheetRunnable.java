package app.ui.dialog.base;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrimex.etg.ua.R;

import w2.r.c.j;

/**
 * Posted from the show listener, so it runs after onShow has returned.
 */
public final class ExpandSheetRunnable implements Runnable {
    public final Dialog dialog;

    public final BaseBottomSheetFragment fragment;

    @Override
    public final void run() {
        Dialog bottomSheetDialog = dialog;
        BaseBottomSheetFragment baseBottomSheetFragment = fragment;
        j.e(bottomSheetDialog, "$dialog");
        j.e(baseBottomSheetFragment, "this$0");
        // The cast requires the dialog to be a w0.e.a.c.h.d; any other Dialog throws
        // ClassCastException.
        FrameLayout frameLayout = (FrameLayout) ((w0.e.a.c.h.d) bottomSheetDialog).findViewById(R.id.design_bottom_sheet);
        // Without the container nothing is stored, and the fragment's behavior stays null.
        if (frameLayout != null) {
            // Stored on the fragment so both the callback and w4 can reach the same behavior.
            baseBottomSheetFragment.bottomSheetBehavior = BottomSheetBehavior.H(frameLayout);
            BottomSheetBehavior bottomSheetBehavior = baseBottomSheetFragment.bottomSheetBehavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.M(3);
            }
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior2 = baseBottomSheetFragment.bottomSheetBehavior;
            if (bottomSheetBehavior2 != null) {
                // Registers the fragment's single callback instance, which w4 later removes from
                // P.
                bottomSheetBehavior2.B(baseBottomSheetFragment.bottomSheetCallback);
            }
        }
    }

    public ExpandSheetRunnable(Dialog dialog, BaseBottomSheetFragment baseBottomSheetFragment) {
        this.dialog = dialog;
        this.fragment = baseBottomSheetFragment;
    }
}

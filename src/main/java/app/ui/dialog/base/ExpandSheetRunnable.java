package app.ui.dialog.base;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrimex.etg.ua.R;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
        Intrinsics.checkNotNullParameter(baseBottomSheetFragment, "this$0");
        // The cast requires the dialog to be a BottomSheetDialog; any other Dialog throws
        // ClassCastException.
        FrameLayout frameLayout = (FrameLayout) ((com.google.android.material.bottomsheet.BottomSheetDialog) bottomSheetDialog).findViewById(R.id.design_bottom_sheet);
        // Without the container nothing is stored, and the fragment's behavior stays null.
        if (frameLayout != null) {
            // Stored on the fragment so both the callback and onDestroyView can reach the same behavior.
            baseBottomSheetFragment.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
            BottomSheetBehavior bottomSheetBehavior = baseBottomSheetFragment.bottomSheetBehavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior2 = baseBottomSheetFragment.bottomSheetBehavior;
            if (bottomSheetBehavior2 != null) {
                // Registers the fragment's single callback instance, which onDestroyView later removes from
                // the behavior.
                bottomSheetBehavior2.addBottomSheetCallback(baseBottomSheetFragment.bottomSheetCallback);
            }
        }
    }

    public ExpandSheetRunnable(Dialog dialog, BaseBottomSheetFragment baseBottomSheetFragment) {
        this.dialog = dialog;
        this.fragment = baseBottomSheetFragment;
    }
}

/*
 * On dialog show, finds the sheet frame, expands it, makes it non-hideable and installs a
 * BottomSheetCollapseCallback as its sole callback. A ModalBottomSheetFragment therefore opens
 * fully, cannot be hidden, and snaps back when a drag starts.
 */
package app.ui.dialog.sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrimex.etg.ua.R;

import androidx.appcompat.app.AppCompatDialog;

import java.util.Objects;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final ModalBottomSheetFragment fragment;

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ModalBottomSheetFragment fragment = this.fragment;
        AppCompatDialog appCompatDialog = this.dialog;
        Objects.requireNonNull(fragment);
        // Null when the dialog has no sheet frame, and then nothing is configured.
        FrameLayout frameLayout = (FrameLayout) appCompatDialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            Dialog dialog = fragment.getDialog();
            // getDialog is null when the fragment holds no dialog; the window check guards the
            // decor view lookup below.
            if (dialog != null && dialog.getWindow() != null) {
                BottomSheetBehavior.from(frameLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
                // Finds the sheet again through the fragment dialog's window decor view and turns
                // off hiding on that behavior.
                BottomSheetBehavior.from(fragment.getDialog().getWindow().getDecorView().findViewById(R.id.design_bottom_sheet)).setHideable(false);
                // BottomSheetBehavior.from returns the behavior already attached to the frame's
                // layout params, so the callback and these calls share one instance.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                BottomSheetCollapseCallback callback = new BottomSheetCollapseCallback(fragment, behavior);
                Objects.requireNonNull(behavior);
                // This warning is written to the log each time the dialog shows.
                Log.w("BottomSheetBehavior",
                        "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
                // Replace every registered callback with this one
                behavior.setBottomSheetCallback(callback);
            }
        }
    }

    public BottomSheetShowListener(ModalBottomSheetFragment modalBottomSheetFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        this.fragment = modalBottomSheetFragment;
        this.dialog = bottomSheetDialog;
    }
}

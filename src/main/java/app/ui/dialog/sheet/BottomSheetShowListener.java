package app.ui.dialog.sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrimex.etg.ua.R;

import i0.b.c.p;

import java.util.Objects;

/**
 * Runs when the dialog is shown, so the sheet container can be found by id. Nothing changes unless
 * both the container and the fragment's dialog window exist.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final ModalBottomSheetFragment fragment;

    public final w0.e.a.c.h.d dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ModalBottomSheetFragment fragment = this.fragment;
        p appCompatDialog = this.dialog;
        Objects.requireNonNull(fragment);
        FrameLayout frameLayout = (FrameLayout) appCompatDialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            Dialog dialog = fragment.p0;
            if (dialog != null && dialog.getWindow() != null) {
                BottomSheetBehavior.H(frameLayout).M(3);
                BottomSheetBehavior.H(fragment.p0.getWindow().getDecorView().findViewById(R.id.design_bottom_sheet)).K(false);
                BottomSheetBehavior behavior = BottomSheetBehavior.H(frameLayout);
                // The callback holds the same behavior it watches, so it can push the sheet back
                // to state 3 by itself.
                BottomSheetCollapseCallback callback = new BottomSheetCollapseCallback(fragment, behavior);
                Objects.requireNonNull(behavior);
                Log.w("BottomSheetBehavior",
                        "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
                // Replace every registered callback with this one
                behavior.P.clear();
                // Any callback added earlier, including ones the library set up, is lost here.
                // After this, only the collapse callback reacts to state changes.
                behavior.P.add(callback);
            }
        }
    }

    public BottomSheetShowListener(ModalBottomSheetFragment modalBottomSheetFragment, w0.e.a.c.h.d bottomSheetDialog) {
        this.fragment = modalBottomSheetFragment;
        this.dialog = bottomSheetDialog;
    }
}

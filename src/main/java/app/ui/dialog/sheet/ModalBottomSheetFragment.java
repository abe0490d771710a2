/*
 * Bottom sheet dialog fragment whose dialog is set up on show by a BottomSheetShowListener to open
 * expanded and stay expanded.
 */
package app.ui.dialog.sheet;

import android.app.Dialog;
import android.os.Bundle;

import com.ralrimex.etg.ua.R;

public class ModalBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.AppModalStyle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The cast relies on the superclass returning a BottomSheetDialog, which the listener
        // needs for its sheet frame lookup.
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(bundle);
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(this, bottomSheetDialog));
        return bottomSheetDialog;
    }
}

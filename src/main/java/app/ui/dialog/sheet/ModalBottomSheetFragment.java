package app.ui.dialog.sheet;

import android.app.Dialog;
import android.os.Bundle;

import com.ralrimex.etg.ua.R;

/**
 * Bottom sheet whose show listener pins it in state 3 and replaces its callbacks.
 */
public class ModalBottomSheetFragment extends w0.e.a.c.h.e {
    @Override
    public void q4(Bundle bundle) {
        super.q4(bundle);
        v5(1, R.style.AppModalStyle);
    }

    @Override
    public Dialog t5(Bundle bundle) {
        w0.e.a.c.h.d bottomSheetDialog = (w0.e.a.c.h.d) super.t5(bundle);
        // Set before returning, so it is in place for the first show.
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(this, bottomSheetDialog));
        return bottomSheetDialog;
    }
}

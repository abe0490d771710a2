/*
 * Show listener for BaseBottomSheetFragment dialogs that defers the sheet expansion by posting an
 * ExpandSheetRunnable.
 */
package app.ui.dialog.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;

public final class ExpandSheetOnShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public final BaseBottomSheetFragment fragment;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // new Handler() binds to the looper of the thread calling onShow, so the task runs on a
        // later pass of that loop.
        new Handler().post(new ExpandSheetRunnable(dialog, fragment));
    }

    public ExpandSheetOnShowListener(Dialog dialog, BaseBottomSheetFragment baseBottomSheetFragment) {
        this.dialog = dialog;
        this.fragment = baseBottomSheetFragment;
    }
}

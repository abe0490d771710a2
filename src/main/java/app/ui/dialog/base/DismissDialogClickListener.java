/*
 * Dialog button listener that closes the dialog and afterwards invokes the stored action; the
 * button index is not used.
 */
package app.ui.dialog.base;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 onDismiss;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        kotlin.jvm.functions.Function0 aVar = onDismiss;
        // Construction accepts any value; a null action fails only here, when the button is
        // clicked.
        Intrinsics.checkNotNullParameter(aVar, "$onDismiss");
        dialogInterface.dismiss();
        aVar.invoke();
    }

    public DismissDialogClickListener(kotlin.jvm.functions.Function0 aVar) {
        onDismiss = aVar;
    }
}

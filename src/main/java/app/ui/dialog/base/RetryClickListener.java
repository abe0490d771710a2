/*
 * Dialog button listener that dismisses the dialog first and then runs the retry action, whichever
 * button index is reported.
 */
package app.ui.dialog.base;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 onRetry;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        kotlin.jvm.functions.Function0 aVar = onRetry;
        // A null action is caught only here, when the button is clicked, not at construction.
        Intrinsics.checkNotNullParameter(aVar, "$onRetry");
        dialogInterface.dismiss();
        aVar.invoke();
    }

    public RetryClickListener(kotlin.jvm.functions.Function0 aVar) {
        onRetry = aVar;
    }
}

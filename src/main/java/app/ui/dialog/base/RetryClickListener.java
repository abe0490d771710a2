package app.ui.dialog.base;

import android.content.DialogInterface;

import w2.r.c.j;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final w2.r.b.a onRetry;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        w2.r.b.a aVar = onRetry;
        j.e(aVar, "$onRetry");
        dialogInterface.dismiss();
        aVar.invoke();
    }

    public RetryClickListener(w2.r.b.a aVar) {
        onRetry = aVar;
    }
}

package app.ui.dialog.base;

import android.content.DialogInterface;

import w2.r.c.j;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final w2.r.b.a onDismiss;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        w2.r.b.a aVar = onDismiss;
        j.e(aVar, "$onDismiss");
        dialogInterface.dismiss();
        aVar.invoke();
    }

    public DismissClickListener(w2.r.b.a aVar) {
        onDismiss = aVar;
    }
}

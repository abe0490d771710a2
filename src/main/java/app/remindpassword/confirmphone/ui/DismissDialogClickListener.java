/*
 * A click handler shared through one stateless instance. Any button press dismisses the dialog
 * that sent it, whichever button it was.
 */
package app.remindpassword.confirmphone.ui;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
   public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

   public final void onClick(DialogInterface dialogInterface, int which) {
      dialogInterface.dismiss();
   }
}

/*
 * Wraps a RemindPasswordDialog as a one-argument Kotlin function object, so resource lookups can
 * be passed anywhere a Function1 is expected.
 */
package app.remindpassword.ui;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordDialog;

// Resolves a string resource id to its text.
public final class DialogStringResolver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final RemindPasswordDialog dialog;

   public DialogStringResolver(RemindPasswordDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object p1) {
      // A non-Number argument fails this cast with a ClassCastException.
      int res = ((Number)p1).intValue();
      String string = this.dialog.getResources().getString(res);
      return string;
   }
}

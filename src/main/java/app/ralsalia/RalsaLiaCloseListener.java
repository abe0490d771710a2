/*
 * Dialog button handler that finishes the RalsaLia activity it was built with, whichever button
 * was pressed.
 */
package app.ralsalia;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.ralsaLia.RalsaLiaActivity;

public final class RalsaLiaCloseListener implements DialogInterface.OnClickListener {
  public final RalsaLiaActivity activity;

  public RalsaLiaCloseListener(RalsaLiaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}

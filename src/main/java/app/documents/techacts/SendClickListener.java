/*
 * Dialog button handler that asks the presenter to request the tech act at the captured position
 * as an email.
 */
package app.documents.techacts;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.technicalActs.TechnicalActsFragment;

public final class SendClickListener implements DialogInterface.OnClickListener {

  public final TechnicalActsFragment fragment;
  public final int position;

  public SendClickListener(TechnicalActsFragment fragment, int index) {
    this.fragment = fragment;
    this.position = index;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    // The item is read when the button is clicked, so a list replaced since the dialog opened can
    // give a different act.
    fragment.presenter.sendTechAct(fragment.adapter.items.get(position));
  }
}

/*
 * Dialog button handler that asks the fragment's presenter to download the tech act at the
 * captured list position.
 */
package app.documents.techacts;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.technicalActs.TechnicalActsFragment;

public final class DownloadClickListener implements DialogInterface.OnClickListener {

  public final TechnicalActsFragment fragment;
  public final int position;

  public DownloadClickListener(TechnicalActsFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    // The item is looked up at click time, so the adapter's items must still hold that position.
    fragment.presenter.downloadTechAct(fragment.adapter.items.get(position));
  }
}

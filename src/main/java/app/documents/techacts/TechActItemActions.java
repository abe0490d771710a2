/*
 * Reacts to a tap on a tech-act row by building a confirmation dialog for that row. The positive
 * button requests the act by email, and the negative button downloads it. Both listeners capture
 * the tapped position.
 */
package app.documents.techacts;

import android.os.Bundle;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.technicalActs.TechnicalActsFragment;

import app.util.BundleBuilder;
import app.ui.listener.IndexSelectionListener;

public final class TechActItemActions implements IndexSelectionListener {

  public final TechnicalActsFragment fragment;

  public TechActItemActions(TechnicalActsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onIndexSelected(int position) {
    String sendText = fragment.getString(R.string.btn_send);
    SendClickListener sendListener = new SendClickListener(fragment, position);
    String downloadText = fragment.getString(R.string.btn_download);
    DownloadClickListener downloadListener = new DownloadClickListener(fragment, position);
    Bundle bundle = BundleBuilder.bundleOf("arg_message", null, "arg_positive_button_text", sendText);
    ConfirmationDialog dialog = BundleBuilder.createConfirmationDialog(bundle, "arg_negative_button_text", downloadText, bundle);
    // Listeners are attached before show, so each button has its action from the moment the dialog
    // appears.
    dialog.positiveListener = sendListener;
    dialog.negativeListener = downloadListener;
    fragment.confirmationDialog = dialog;
    // Shown through the parent fragment manager with no tag.
    dialog.show(fragment.getParentFragmentManager(), null);
  }
}

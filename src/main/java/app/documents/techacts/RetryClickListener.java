/*
 * Does the same as ErrorRetryClickListener: any click calls the fragment presenter's retry, which
 * shows progress and reloads.
 */
package app.documents.techacts;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.technicalActs.TechnicalActsFragment;

public final class RetryClickListener implements View.OnClickListener {

  public final TechnicalActsFragment fragment;

  public RetryClickListener(TechnicalActsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View v) {
    fragment.presenter.retry();
  }
}

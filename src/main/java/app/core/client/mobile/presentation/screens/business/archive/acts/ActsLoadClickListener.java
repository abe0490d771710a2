/*
 * Click listener that calls retry on the fragment's presenter whenever its view is clicked.
 */
package app.core.client.mobile.presentation.screens.business.archive.acts;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.acts.ActsFragment;

public final class ActsLoadClickListener implements View.OnClickListener {

    public final ActsFragment fragment;

    public ActsLoadClickListener(ActsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.presenter.retry();
    }
}

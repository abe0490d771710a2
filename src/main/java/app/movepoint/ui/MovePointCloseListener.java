/*
 * Click handler holding one fragment; the fragment must be attached when clicked, because
 * getActivity() returns null otherwise and the call fails.
 */
package app.movepoint.ui;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.main.movePoint.content.MovePointFragment;

/**
 * On click, calls finish() on the object that fragment.getActivity() returns.
 */
public final class MovePointCloseListener implements View.OnClickListener {
    public final MovePointFragment fragment;

    @Override
    public final void onClick(View button) {
        fragment.getActivity().finish();
    }

    public MovePointCloseListener(MovePointFragment fragment) {
        this.fragment = fragment;
    }
}

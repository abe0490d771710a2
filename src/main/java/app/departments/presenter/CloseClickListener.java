/*
 * Click listener that finishes the activity hosting the departments fragment, closing the screen.
 */
package app.departments.presenter;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.main.departments.data.DepartmentsFragment;

public final class CloseClickListener implements View.OnClickListener {

    public final DepartmentsFragment fragment;

    public CloseClickListener(DepartmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getActivity().finish();
    }
}

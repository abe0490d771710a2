/*
 * Click listener that moves the fragment's navigation up one destination. It looks up the
 * NavController on each click, so the fragment must sit inside a NavHostFragment by then.
 */
package app.ui.applicationlist;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_list.ApplicationListFragment;

public final class ApplicationListNavigateUpListener implements View.OnClickListener {
    public final ApplicationListFragment fragment;

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigateUp();
    }

    public ApplicationListNavigateUpListener(ApplicationListFragment fragment) {
        this.fragment = fragment;
    }
}

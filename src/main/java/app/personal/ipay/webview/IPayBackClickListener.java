/*
 * Back click handler for the iPay web view: it finds the NavController that hosts the fragment and
 * pops up one level, returning the user to the destination above it.
 */
package app.personal.ipay.webview;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment;

public final class IPayBackClickListener implements View.OnClickListener {

    public final PersonalIPayWebViewFragment fragment;

    public IPayBackClickListener(PersonalIPayWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigateUp();
    }
}

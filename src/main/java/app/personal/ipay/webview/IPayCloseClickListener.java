/*
 * Close click handler for the iPay web view; it resolves the fragment's NavController and calls
 * navigateUp, leaving the web view for the destination above it in the graph.
 */
package app.personal.ipay.webview;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment;

public final class IPayCloseClickListener implements View.OnClickListener {

    public final PersonalIPayWebViewFragment fragment;

    public IPayCloseClickListener(PersonalIPayWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigateUp();
    }
}

/*
 * Closes the pay screen on click: it hides the soft keyboard for the fragment first and then
 * navigates up through the fragment's NavController.
 */
package app.pay.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment;

import app.ui.util.AppUtils;

public final class PayDismissClickListener implements View.OnClickListener {
    public final PayFragment fragment;

    public PayDismissClickListener(PayFragment payFragment) {
        this.fragment = payFragment;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard is hidden while the fragment is still the current destination, before
        // navigateUp runs.
        AppUtils.hideKeyboard(this.fragment);
        NavController controller = NavHostFragment.findNavController(this.fragment);
        controller.navigateUp();
    }
}

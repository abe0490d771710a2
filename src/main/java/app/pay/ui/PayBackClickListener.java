/*
 * Handles a back click on the pay screen: it navigates up through the fragment's NavController and
 * then hides the soft keyboard for that same fragment.
 */
package app.pay.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment;

import app.ui.util.AppUtils;

public final class PayBackClickListener implements View.OnClickListener {
    public final PayFragment fragment;

    public PayBackClickListener(PayFragment payFragment) {
        this.fragment = payFragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        // Navigation runs before the keyboard is hidden; PayDismissClickListener runs these same
        // two steps the other way round.
        controller.navigateUp();
        AppUtils.hideKeyboard(this.fragment);
    }
}

/*
 * Closes the tariff payment screen on click by navigating up through the fragment's NavController.
 * It does the same thing as TariffPayBackListener and does not hide the keyboard.
 */
package app.tariff.pay.nav;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay.TariffPayFragment;

public final class TariffPayCloseListener implements View.OnClickListener {
    public final TariffPayFragment fragment;

    public TariffPayCloseListener(TariffPayFragment tariffPayFragment) {
        this.fragment = tariffPayFragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        controller.navigateUp();
    }
}

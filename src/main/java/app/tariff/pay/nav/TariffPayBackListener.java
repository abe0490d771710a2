/*
 * Navigates up from the tariff payment fragment through its NavController when clicked. Unlike the
 * pay screen's listeners, it does not hide the keyboard.
 */
package app.tariff.pay.nav;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay.TariffPayFragment;

public final class TariffPayBackListener implements View.OnClickListener {
    public final TariffPayFragment fragment;

    public TariffPayBackListener(TariffPayFragment tariffPayFragment) {
        this.fragment = tariffPayFragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        // Behaves the same as TariffPayCloseListener; the two differ only in which view they are
        // attached to.
        controller.navigateUp();
    }
}

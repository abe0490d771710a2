/*
 * Click handler that moves the detail fragment's navigation up one level, using the NavController
 * that NavHostFragment finds for the fragment.
 */
package tariff.detail.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

    public final TariffDetailFragment fragment;

    public BackClickListener(TariffDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TariffDetailFragment fragment = this.fragment;
        TariffDetailFragment.Companion companion = TariffDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        NavController findNavController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
        // navigateUp() goes to the parent destination. It returns false when it cannot go up, and
        // that result is ignored here.
        findNavController.navigateUp();
    }
}

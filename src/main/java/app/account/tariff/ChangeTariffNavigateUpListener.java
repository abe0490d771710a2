/*
 * Click listener that leaves the tariff-change screen: it finds the NavController that hosts the
 * stored fragment and navigates up one destination.
 */
package app.account.tariff;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeTariffNavigateUpListener implements View.OnClickListener {
  public final ChangeTariffFragment fragment;

  @Override
  public final void onClick(View view) {
    ChangeTariffFragment fragment = this.fragment;
    ChangeTariffFragment.Companion companion = ChangeTariffFragment.Companion;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
    // findNavController walks up from the fragment to its NavHostFragment and throws
    // IllegalStateException when the fragment has none.
    NavController navController = NavHostFragment.findNavController(fragment);
    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
    // navigateUp goes to the parent destination of the current one in the navigation graph.
    navController.navigateUp();
  }

  public ChangeTariffNavigateUpListener(ChangeTariffFragment changeTariffFragment) {
    this.fragment = changeTariffFragment;
  }
}

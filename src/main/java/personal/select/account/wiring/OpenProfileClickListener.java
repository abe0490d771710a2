/*
 * Click handler that navigates from the account-selection screen to the profile screen through the
 * fragment's NavController.
 */
package personal.select.account.wiring;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountFragment;

public final class OpenProfileClickListener implements View.OnClickListener {
    public final SelectAccountFragment fragment;

    public OpenProfileClickListener(SelectAccountFragment selectAccountFragment) {
        this.fragment = selectAccountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectAccountFragment selectAccountFragment = this.fragment;
        SelectAccountFragment.Companion companion = SelectAccountFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectAccountFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(selectAccountFragment, "$this$findNavController");
        // Throws IllegalStateException if no navigation host above the fragment provides a
        // NavController.
        NavController navController = NavHostFragment.findNavController(selectAccountFragment);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // No argument bundle is passed and the clicked view is ignored, so any view wired to this
        // listener opens the same screen.
        navController.navigate(R.id.action_main_to_profile, null);
    }
}

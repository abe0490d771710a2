/*
 * Click handler that moves from the account-selection screen to the account list through the
 * fragment's NavController. It passes an argument bundle whose account number is null.
 */
package personal.select.account.wiring;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_list.ApplicationListFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountFragment;

import java.util.Objects;

public final class OpenAccountListClickListener implements View.OnClickListener {
    public final SelectAccountFragment fragment;

    public OpenAccountListClickListener(SelectAccountFragment selectAccountFragment) {
        this.fragment = selectAccountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectAccountFragment selectAccountFragment = this.fragment;
        SelectAccountFragment.Companion companion = SelectAccountFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectAccountFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(selectAccountFragment, "$this$findNavController");
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host, so the click fails rather than doing nothing.
        NavController navController = NavHostFragment.findNavController(selectAccountFragment);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        Objects.requireNonNull(ApplicationListFragment.Companion);
        // The bundle holds the key arg_account_number mapped to null, so the target screen sees
        // the key present but with no account number.
        navController.navigate(R.id.action_selectAccountFragment_to_accountListFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("arg_account_number", null)));
    }
}

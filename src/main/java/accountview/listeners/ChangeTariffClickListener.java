/*
 * Handles the change-tariff click by calling the fragment's NavController with the change-tariff
 * action id and a Bundle that carries the view model's account data.
 */
package accountview.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChangeTariffClickListener implements View.OnClickListener {

    public final PersonalAccountViewFragment fragment;

    public ChangeTariffClickListener(PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;

        PersonalAccountViewFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The value is read from accountLiveData at click time and stored under the key
        // arg_account, so the receiving destination must read that same key.
        NavHostFragment.findNavController(fragment).e(R.id.action_personalAccountView_to_changeTariffFragment, BundleKt.bundleOf(new Pair<>("arg_account", fragment.getViewModel().accountLiveData.d())));
    }
}

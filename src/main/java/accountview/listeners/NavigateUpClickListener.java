/*
 * Handles the up or back click. It clears the saved selected account through the view model's
 * prefManager and then calls the fragment's NavController.
 */
package accountview.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NavigateUpClickListener implements View.OnClickListener {

    public final PersonalAccountViewFragment fragment;

    public NavigateUpClickListener(PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;

        PersonalAccountViewFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Runs before the NavController call, and the empty string replaces whatever account was
        // stored.
        fragment.getViewModel().prefManager.setSelectedAccount("");
        NavHostFragment.findNavController(fragment).g();
    }
}

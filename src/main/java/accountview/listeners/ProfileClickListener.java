/*
 * Handles the profile click by calling the fragment's NavController with the profile action id and
 * a null Bundle, so no arguments are passed along.
 */
package accountview.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ProfileClickListener implements View.OnClickListener {

    public final PersonalAccountViewFragment fragment;

    public ProfileClickListener(PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;

        PersonalAccountViewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The cast gives the null argument the static type Bundle, so the call resolves to a
        // parameter of that type.
        NavHostFragment.findNavController(fragment).e(R.id.action_personalAccountView_to_personalProfileFragment, (Bundle) null);
    }
}

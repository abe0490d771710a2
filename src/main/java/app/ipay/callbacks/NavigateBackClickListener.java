/*
 * Moves the navigation one level up when its view is clicked, using the NavController of the
 * NavHostFragment that encloses the fragment.
 */
package app.ipay.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayFragment;

public final class NavigateBackClickListener implements View.OnClickListener {
	public final PersonalIPayFragment fragment;

	@Override
	public final void onClick(View view) {
		PersonalIPayFragment fragment = this.fragment;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
		// findNavController throws IllegalStateException if the fragment is not inside a
		// NavHostFragment. The boolean that navigateUp returns is ignored.
		NavController controller = NavHostFragment.findNavController(fragment);
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
		controller.navigateUp();
	}

	public NavigateBackClickListener(PersonalIPayFragment fragment) {
		this.fragment = fragment;
	}
}

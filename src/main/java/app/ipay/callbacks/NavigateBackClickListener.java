package app.ipay.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayFragment;

/**
 * Back-navigation click handler.
 */
public final class NavigateBackClickListener implements View.OnClickListener {
	public final PersonalIPayFragment fragment;

	@Override
	public final void onClick(View view) {
		PersonalIPayFragment fragment = this.fragment;
		w2.r.c.j.e(fragment, "this$0");
		w2.r.c.j.f(fragment, "$this$findNavController");
		// The NavController is looked up from the fragment on every click and is never cached in a
		// field.
		NavController controller = NavHostFragment.s5(fragment);
		w2.r.c.j.b(controller, "NavHostFragment.findNavController(this)");
		controller.g();
	}

	public NavigateBackClickListener(PersonalIPayFragment fragment) {
		this.fragment = fragment;
	}
}

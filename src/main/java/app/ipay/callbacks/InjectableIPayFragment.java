/*
 * Base fragment that wires Hilt into the IPay screen. generatedComponent builds one
 * FragmentComponentManager under a lock. The first attach wraps the context and injects the
 * fragment through IPayFragmentInjector. The layout inflater and getContext hand out that wrapped
 * context, and ViewModels come from Hilt's fragment factory.
 */
package app.ipay.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayFragment;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.base.ErrorDialogFragment;

public abstract class InjectableIPayFragment extends ErrorDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
	/**
	 * Null until the first attach; injectIfNeeded treats it as the marker that injection has
	 * already run.
	 */
	public ContextWrapper componentContext;
	/**
	 * volatile lets the double-checked creation in generatedComponent() publish a fully built instance to other
	 * threads.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
	public final Object lock = new Object();
	public boolean injected = false;

	public InjectableIPayFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			Object componentKey = lock;
			synchronized(componentKey) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}

		return componentManager.generatedComponent();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean noOrSameContext = true;
		// A re-attach is allowed only to the activity the wrapper was built from; any other
		// activity fails checkState.
		if (componentContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) != activity) {
			noOrSameContext = false;
		}

		dagger.hilt.internal.Preconditions.checkState(noOrSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		injectIfNeeded();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Inflated views get a context wrapped around this fragment, so they can reach its
		// component.
		return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	public final void injectIfNeeded() {
		// Later attaches keep the first wrapper and skip injection. The cast below requires the
		// concrete subclass to be PersonalIPayFragment.
		if (componentContext == null) {
			componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			if (!injected) {
				injected = true;
				((IPayFragmentInjector) generatedComponent()).inject((PersonalIPayFragment) this);
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		injectIfNeeded();
	}

	@Override
	public Context getContext() {
		// Returns the wrapper, so getContext is null before the fragment is first attached.
		return componentContext;
	}

	@Override
	public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
	}
}

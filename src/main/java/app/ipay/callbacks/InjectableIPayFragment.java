package app.ipay.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayFragment;

import i0.o.h0_2;

import app.ui.dialog.base.ErrorDialogFragment;

/**
 * Base for PersonalIPayFragment that creates its component lazily and injects the fragment once,
 * when it is first attached.
 */
public abstract class InjectableIPayFragment extends ErrorDialogFragment implements d1.b.b.b {
	public ContextWrapper componentContext;
	/**
	 * volatile lets the double-checked creation in k0 publish a fully built instance to other
	 * threads.
	 */
	public volatile d1.b.a.c.c.e componentManager;
	public final Object lock = new Object();
	public boolean injected = false;

	public InjectableIPayFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public final Object k0() {
		if (componentManager == null) {
			Object componentKey = lock;
			synchronized(componentKey) {
				if (componentManager == null) {
					componentManager = new d1.b.a.c.c.e(this);
				}
			}
		}

		return componentManager.k0();
	}

	@Override
	public void m4(Activity activity) {
		K = true;
		boolean noOrSameContext = true;
		// A second attach with a different activity fails this check, because retained instances
		// are rejected.
		if (componentContext != null && d1.b.a.c.c.e.b(componentContext) != activity) {
			noOrSameContext = false;
		}

		w0.n.a.a.G(noOrSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		injectIfNeeded();
	}

	@Override
	public LayoutInflater y4(Bundle bundle) {
		LayoutInflater inflater = Q3();
		return LayoutInflater.from(new d1.b.a.c.c.f(inflater, this));
	}

	/**
	 * Only PersonalIPayFragment can extend this, because of the cast below. The injected flag
	 * makes inject run at most once per instance.
	 */
	public final void injectIfNeeded() {
		if (componentContext == null) {
			componentContext = new d1.b.a.c.c.f(super.H3(), this);
			if (!injected) {
				injected = true;
				((IPayFragmentInjector) k0()).inject((PersonalIPayFragment) this);
			}
		}
	}

	@Override
	public void n4(Context context) {
		super.n4(context);
		injectIfNeeded();
	}

	@Override
	public Context H3() {
		// null until injectIfNeeded has run.
		return componentContext;
	}

	@Override
	public h0_2.b I3() {
		return w0.n.a.a.e0(this);
	}
}

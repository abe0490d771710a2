package app.personal.ipay.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.base.ErrorDialogFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment;

/**
 * Only PersonalIPayWebViewFragment may extend this, because injectOnce casts this to that type.
 */
public abstract class HiltInjectedFragment
        extends ErrorDialogFragment
        implements d1.b.b.b {

    public ContextWrapper baseContext;

    public volatile d1.b.a.c.c.e activityComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override public final Object k0() {
        // Double-checked locking. The volatile field lets the unlocked first read see a fully
        // built component.
        if (activityComponent == null) {
            synchronized (componentLock) {
                if (activityComponent == null) {
                    activityComponent = new d1.b.a.c.c.e(this);
                }
            }
        }
        return activityComponent.k0();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override public void onAttach(Activity activity) {
        K = true;
        ContextWrapper wrapper = baseContext;
        // Passes on the first attach, while baseContext is still null. On later attaches it checks
        // the stored wrapper against this activity.
        w0.n.a.a.G(
                wrapper == null || d1.b.a.c.c.e.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = Q3();
        return LayoutInflater.from(new d1.b.a.c.c.f(
                inflater, this));
    }

    @Override public Context getContext() {
        // Null until the first attach has run injectOnce.
        return baseContext;
    }

    // Wraps the context once and injects the fragment on the first attach.
    public final void injectOnce() {
        // This guard makes running both onAttach overloads harmless. Wrapping and injection each
        // happen once per instance.
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = new d1.b.a.c.c.f(context, this);
            if (!injected) {
                injected = true;
                ((IPayWebViewInjector) k0()).inject((PersonalIPayWebViewFragment) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w0.n.a.a.e0(this);
    }
}

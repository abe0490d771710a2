/*
 * Connects the confirm-phone bottom sheet to Dagger Hilt. Both onAttach overloads call
 * injectIfNeeded. On the first attach it wraps the host context, and the component built by
 * generatedComponent injects the RemindConfirmPhoneDialog subclass through
 * ConfirmPhoneDialogInjector. After that, getContext and the layout inflater hand out the wrapped
 * context, and view models come from Hilt's fragment factory.
 */
package app.remindpassword.confirmphone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.dialog.base.BaseBottomSheetFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone.RemindConfirmPhoneDialog;
import androidx.lifecycle.ViewModelProvider;

public abstract class ConfirmPhoneDialogBase extends BaseBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Stays null until the first attach. Once it is set, it marks that injection setup has run, and
    * getContext returns it.
    */
   public ContextWrapper componentContext;
   /**
    * Created lazily under componentLock. It is volatile so the unlocked first null check sees a
    * fully built manager.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public ConfirmPhoneDialogBase(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   public Context getContext() {
      return componentContext;
   }

   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
   }

   /**
    * This is double-checked locking. The second null check inside the synchronized block stops two
    * threads that both passed the first check from each creating a manager.
    */
   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         Object lock = componentLock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      return componentManager.generatedComponent();
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Fails when a repeat attach reaches a different activity than the one the stored wrapper
      // belongs to. A first attach, with no wrapper yet, always passes.
      dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity((Context)componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from((Context)(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(cloned, this)));
   }

   public final void injectIfNeeded() {
      if (this.componentContext == null) {
         // Uses the superclass getContext because this class's override returns componentContext,
         // which is still null at this point.
         Context context = super.getContext();
         this.componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
         if (!this.injected) {
            // Together with the componentContext check, this flag limits injection to at most one
            // run per instance, even though both attach overloads may call this method.
            this.injected = true;
            ((ConfirmPhoneDialogInjector)this.generatedComponent()).inject((RemindConfirmPhoneDialog)this);
         }
      }
   }
}

/*
 * Entry screen that sets the app locale from the saved language, observes the view model's
 * destination and opens the matching auth, personal or business screen, finishing itself each
 * time. The view model is created lazily through ViewModelLazy, using this activity's store and
 * default factory. onStart asks Firebase Dynamic Links to resolve a link from the launch intent
 * and passes success and failure to the splash listeners.
 */
package com.ralrimex.etg.ua.presentation.screens.splash;

import android.content.Intent;
import android.os.Bundle;

import app.ui.dialog.base.EventObserver;
import app.splash.wiring.SplashBaseActivity;
import app.splash.wiring.SplashDynamicLinkListener;
import app.splash.wiring.SplashFailureListener;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.EtgApp;
import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.MainActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Landing screen of the app.
 * Applies the saved language and sends the user to the auth, personal or business screen.
 *
 * @see SplashBaseActivity
 */
public final class SplashActivity extends SplashBaseActivity {

    public final Lazy viewModel;

    public SplashActivity() {
        super(R.layout.activity_splash);
        ViewModelFactoryProvider factoryProviderProducer = new ViewModelFactoryProvider(this);
        // Nothing is created here. The view model is built on the first getValue call from this
        // activity's store and default factory, and the same instance is reused after that.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreProvider(this), factoryProviderProducer);
    }

    public static final int DEFAULT_VALUE=0;

    public final SplashViewModel getViewModel()  {
        return (SplashViewModel) viewModel.getValue();
    }

    public void onCreate(Bundle bundle)  {
        super.onCreate(bundle);
        // Publishes the saved language to the app-wide field before the locale is chosen.
        EtgApp.sharedInstance=(getViewModel().langStore);
        String lang;
        // Only ordinal 1 selects "ru"; every other value, including 0, falls back to "ua".
        if((getViewModel().langStore.ordinal()!=1)) {
            lang="ua";
        } else {
            lang="ru";
        }

        app.ui.util.AppUtils.setLocale(this,lang);

        // Receives each destination delivered through EventObserver. A destination of any other
        // type starts nothing and still returns Unit.
        final class NavigationHandler extends Lambda implements Function1{

            @Override
            public Object invoke(Object destination){
                Intent intent;
                if((destination instanceof SplashViewModel.SplashDestination.AuthDestination)){
                    intent=MainAuthActivity.createIntent(SplashActivity.this);
                    SplashActivity.this.startActivity(intent);
                    // Each branch finishes the splash screen so that Back does not return to it.
                    SplashActivity.this.finish();
                }else if((destination instanceof SplashViewModel.SplashDestination.PersonalDestination)){
                    intent=PersonalMainActivity.createIntent(SplashActivity.this);
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.finish();
                }else if((destination instanceof SplashViewModel.SplashDestination.BusinessDestination)){
                    int defaultValue=MainActivity.placeholder;
                    intent=new Intent(SplashActivity.this, MainActivity.class);
                    // The business branch also clears the existing task, so the new MainActivity
                    // becomes the only screen in it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.finish();
                }
                return Unit.INSTANCE;
            }

            public NavigationHandler(){
                super(1);
            }
        }
        // The observation is tied to this activity's lifecycle, so destinations arrive only while
        // the activity is active.
        getViewModel().destination.observe(this,new EventObserver<>(new NavigationHandler()));
    }

    public void onStart(){
        super.onStart();
        // This runs on every onStart, so returning to the screen requests the dynamic link again.
        // Both listeners receive this activity.
        com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(new SplashDynamicLinkListener(this))
                .addOnFailureListener(new SplashFailureListener(this));
    }


}

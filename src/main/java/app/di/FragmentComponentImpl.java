package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: injects the Hilt fragments and hands out the view-model factory.
 * (FeatureComponent gathers the injector interfaces of all 30 Hilt fragments; it comes into the
 * build with the last of them.)
 */
public final class FragmentComponentImpl implements dagger.hilt.android.components.FragmentComponent,
        // personal sign-in

        // personal accounts

        // personal applications, payments and profile
        app.personal.profile.PersonalProfileInjector, personal.profile.edit.wiring.ProfileEditFragmentInjector,
        app.ipay.callbacks.IPayFragmentInjector, personal.ipay.otp.OtpFragmentInjector,
        app.personal.ipay.webview.IPayWebViewInjector, com.ralrimex.etg.ua.presentation.screens.common.d3Secure.D3SecureInjector,

        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    // personal sign-in

    // personal accounts

    // personal applications, payments and profile
    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileFragment fragment) {
    }

    @Override
    public void injectFragment(com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment fragment) {
    }

    @Override
    public void injectFragment(com.ralrimex.etg.ua.presentation.screens.common.d3Secure.D3SecureFragmentNew fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ViewModelComponentImpl.factoryFactory(activityComponent.app);
    }
}

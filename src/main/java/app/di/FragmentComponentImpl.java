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
        personal.select.account.wiring.SelectAccountFragmentInjector, app.account.tariff.ChangeTariffComponent,
        app.account.balance.chart.BalanceFragmentInjector,

        // personal applications, payments and profile

        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    // personal sign-in

    // personal accounts
    @Override
    public void injectFragment(com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountFragment fragment) {
    }

    @Override
    public void injectFragment(com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment fragment) {
    }

    // personal applications, payments and profile

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ViewModelComponentImpl.factoryFactory(activityComponent.app);
    }
}

package app.di;

import androidx.fragment.app.Fragment;

import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import ui.auth.choosetype.ChooseTypeInjector;

/**
 * The fragment component: injects the Hilt fragments and hands out the view-model factory.
 * (FeatureComponent gathers the injector interfaces of all 30 Hilt fragments; it comes into the
 * build with the last of them.)
 */
public final class FragmentComponentImpl implements dagger.hilt.android.components.FragmentComponent,
        ChooseTypeInjector,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public void injectFragment(ChooseTypeFragment fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ViewModelComponentImpl.factoryFactory(activityComponent.app);
    }
}

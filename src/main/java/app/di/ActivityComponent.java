/*
 * Abstract type with no members that merges the app factory, the application injector and a Hilt
 * retained-component builder entry point.
 */
package app.di;

import com.ralrimex.etg.ua.presentation.EtgApp;

public abstract class ActivityComponent
        implements
        EtgApp.Factory,
        AppInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}

/*
 * Abstract type with no members that marks Hilt's activity-retained component and adds its
 * activity-builder and retained-lifecycle entry points.
 */
package app.di;

public abstract class NetworkSubcomponent
        implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}

/*
 * Abstract type that exposes Hilt's view-model factories entry point as a generated component.
 */
package app.di;

public abstract class ScreenComponent
        implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}

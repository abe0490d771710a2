/*
 * Runs when the splash timer fires and resolves the destination with a null link, the same route
 * as a lookup that found none.
 */
package app.splash.wiring;

import com.ralrimex.etg.ua.presentation.screens.splash.SplashViewModel;

import io.reactivex.functions.Action;

/**
 * The timer's action: resolves the destination with no link.
 */
public final class SplashViewModelAction implements Action {
    public final SplashViewModel viewModel;

    public SplashViewModelAction(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.resolveDestination(null);
    }
}

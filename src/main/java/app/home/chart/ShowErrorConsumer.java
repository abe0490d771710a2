/*
 * Error handler for a presenter request: shows the exception's message, then clears the view's
 * state.
 */
package app.home.chart;

import io.reactivex.functions.Consumer;

public final class ShowErrorConsumer implements Consumer<Throwable> {
    public final ChartPresenter presenter;

    public ShowErrorConsumer(ChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        // getMessage can be null, and in that case null is what showError receives.
        presenter.view.showError(throwable.getMessage());
        presenter.view.clearState();
    }
}

/*
 * Error handler that clears the view state first when hideProgress is set, then shows the error
 * message.
 */
package app.home.chart;

import io.reactivex.functions.Consumer;

public final class ShowErrorConsumer3 implements Consumer<Throwable> {
    public final ChartPresenter presenter;
    public final boolean hideProgress;

    public ShowErrorConsumer3(ChartPresenter presenter, boolean hideProgress) {
        this.presenter = presenter;
        this.hideProgress = hideProgress;
    }

    @Override
    public void accept(Throwable throwable) {
        // Unlike the other error consumers, clearing depends on the flag and happens before the
        // message is shown; with false, the view state is left as it is.
        if (hideProgress) {
            presenter.view.clearState();
        }
        presenter.view.showError(throwable.getMessage());
    }
}

/*
 * Error path of the chart config request: the presenter still applies its current contracts
 * without fresh date limits, then the stack trace is printed.
 */
package app.home.chart;

import io.reactivex.functions.Consumer;

public final class DateErrorConsumer implements Consumer<Throwable> {
    public final ChartPresenter presenter;

    public DateErrorConsumer(ChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.applyContracts(presenter.contracts);
        throwable.printStackTrace();
    }
}

/*
 * Turns each upload progress value from sendFactData into a whole percent for the view,
 * truncating, e.g. 0.375 becomes 37.
 */
package app.facts.data;

public final class FactProgressConsumer implements io.reactivex.functions.Consumer {
    public final FactsDataPresenterImpl presenter;

    public FactProgressConsumer(FactsDataPresenterImpl factsDataPresenterImpl) {
        this.presenter = factsDataPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        FactsDataPresenterImpl factsDataPresenterImpl = this.presenter;
        Double d = (Double) obj;
        ((FactsDataView) factsDataPresenterImpl.view).setProgress((int) (d * 100.0d));
    }
}

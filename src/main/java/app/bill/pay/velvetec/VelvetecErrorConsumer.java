package app.bill.pay.velvetec;

/**
 * Used by retry(). Since nothing runs, the view keeps its showProgress state.
 */
public final class VelvetecErrorConsumer implements io.reactivex.functions.Consumer {
    public final VelvetecPresenter presenter;

    @Override
    public final void accept(Object obj) {
        // Errors while loading the cards are ignored
    }

    public VelvetecErrorConsumer(VelvetecPresenter velvetecPresenter) {
        this.presenter = velvetecPresenter;
    }
}

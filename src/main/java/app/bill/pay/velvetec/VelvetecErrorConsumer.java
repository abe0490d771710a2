package app.bill.pay.velvetec;

/**
 * Used by retry(). Since nothing runs, the view keeps its showContent state.
 */
public final class VelvetecErrorConsumer implements i2.b.y.d {
    public final VelvetecPresenter presenter;

    @Override
    public final void j(Object obj) {
        // Errors while loading the cards are ignored
    }

    public VelvetecErrorConsumer(VelvetecPresenter velvetecPresenter) {
        this.presenter = velvetecPresenter;
    }
}

package app.bill.pay.velvetec;

/**
 * Used by retry(). The presenter shows the error, which ends the showProgress state.
 */
public final class VelvetecErrorConsumer implements io.reactivex.functions.Consumer {
    public final VelvetecPresenter presenter;

    @Override
    public final void accept(Object obj) throws Exception {
        presenter.accept(obj);
    }

    public VelvetecErrorConsumer(VelvetecPresenter velvetecPresenter) {
        this.presenter = velvetecPresenter;
    }
}

package app.common.usecase.noarg;

public abstract class NoArgCompletableUseCase {

    /*
        Builds the completable to run.
     */
    public abstract io.reactivex.Completable buildCompletable();

    public io.reactivex.Completable execute() {
        return this.buildCompletable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * The same as execute: the name the screens' listeners call.
     */
    public io.reactivex.Completable async() {
        return execute();
    }
}

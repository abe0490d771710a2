package app.common.usecase.arg;

public abstract class CompletableUseCase<In> {

    /**
     * Builds the completable for the given argument.
     */
    public abstract io.reactivex.Completable buildCompletable(In Arg);

    /**
     * Builds the completable and sets the schedulers it
     * subscribes and is observed on.
     *
     * @param Arg the argument.
     * @return the scheduled completable.
     */
    public io.reactivex.Completable execute(In Arg) {
        return this.buildCompletable(Arg)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}

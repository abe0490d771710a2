package app.common.usecase.arg;

public abstract class CompletableUseCase<In> {

    /**
     * Builds the completable for the given argument.
     */
    public io.reactivex.Completable buildCompletable(In Arg) {
        // Subclasses override this, or execute itself (and so run without the schedulers below).
        throw new UnsupportedOperationException(getClass().getName() + " builds no completable");
    }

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


    /**
     * The same as execute: the name the screens' listeners call.
     */
    public io.reactivex.Completable async(In Arg) {
        return execute(Arg);
    }
}

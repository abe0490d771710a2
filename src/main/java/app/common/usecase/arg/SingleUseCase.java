package app.common.usecase.arg;

import io.reactivex.Single;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SingleUseCase<In, Out> {

             /*
                Out => the result type of the single.
                In => the argument type.
            */

    // Shared by all calls so that each call does not start a pool of its own.
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(30);

    /**
     * Builds the single for the given argument.
     */
    public Single<Out> buildSingle(In Arg) {
        return call(Arg);
    }

    /**
     * Builds the single for the given argument: the form some subclasses override instead of
     * buildSingle (others override execute itself and so run without the schedulers below).
     */
    public Single<Out> call(In Arg) {
        throw new UnsupportedOperationException(getClass().getName() + " builds no single");
    }

    /**
     * Builds the single and sets the schedulers it
     * subscribes and is observed on.
     *
     * @param Arg the argument.
     * @return the scheduled single.
     */
    public Single<Out> execute(In Arg) {

        return this.buildSingle(Arg)
                .subscribeOn(
                        io.reactivex.schedulers.Schedulers.from(
                                EXECUTOR
                        ))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * The same as execute: the name the screens' listeners call.
     */
    public Single<Out> async(In Arg) {
        return execute(Arg);
    }
}

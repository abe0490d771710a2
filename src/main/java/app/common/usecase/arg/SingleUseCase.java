package app.common.usecase.arg;

import i2.b.q;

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
    public abstract q<Out> buildSingle(In Arg);

    /**
     * Builds the single and sets the schedulers it
     * subscribes and is observed on.
     *
     * @param Arg the argument.
     * @return the scheduled single.
     */
    public q<Out> execute(In Arg) {

        return this.buildSingle(Arg)
                .n(
                        i2.b.b0.a.a(
                                EXECUTOR
                        ))
                .j(i2.b.v.a.a.a());
    }

}

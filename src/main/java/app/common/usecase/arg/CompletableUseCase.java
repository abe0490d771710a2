package app.common.usecase.arg;

public abstract class CompletableUseCase<In> {

    /**
     * Builds the completable for the given argument.
     */
    public abstract i2.b.b buildCompletable(In Arg);

    /**
     * Builds the completable and sets the schedulers it
     * subscribes and is observed on.
     *
     * @param Arg the argument.
     * @return the scheduled completable.
     */
    public i2.b.b execute(In Arg) {
        return this.buildCompletable(Arg)
                .f(i2.b.b0.a.b)
                .c(i2.b.v.a.a.a());
    }

}

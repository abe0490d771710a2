package app.common.usecase.noarg;

public abstract class NoArgCompletableUseCase {

    /*
        Builds the completable to run.
     */
    public abstract i2.b.b buildCompletable();

    public i2.b.b execute() {
        return this.buildCompletable()
                .f(i2.b.b0.a.b)
                .c(i2.b.v.a.a.a());
    }

}

package app.common.usecase.noarg;

import i2.b.q;

public abstract class NoArgSingleUseCase<Out> {

    /*
        Builds the single to run.
     */
    public abstract q<Out> buildSingle();

    public q<Out> execute() {
        return this.buildSingle()
                .n(i2.b.b0.a.b)
                .j(i2.b.v.a.a.a());
    }

}

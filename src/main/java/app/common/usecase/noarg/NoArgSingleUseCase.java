package app.common.usecase.noarg;

import io.reactivex.Single;

public abstract class NoArgSingleUseCase<Out> {

    /*
        Builds the single to run.
     */
    public abstract Single<Out> buildSingle();

    public Single<Out> execute() {
        return this.buildSingle()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * The same as execute: the name the screens' listeners call.
     */
    public Single<Out> async() {
        return execute();
    }
}

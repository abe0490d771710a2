package app.ui.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the view it drives and the subscriptions it started; the view's base disposes them when
 * its views go away.
 */
public abstract class BasePresenter<V> implements Presenter {
    public V view;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(V view) {
        this.view = view;
    }
}

package app.ui.base;

import butterknife.Unbinder;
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

    /**
     * What the view bases do when their views go away: the requests of the view's presenter (when
     * it is a BasePresenter) end, and the view's ButterKnife bindings are released.
     */
    public static void release(Object presenter, Unbinder unbinder) {
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).disposables.clear();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

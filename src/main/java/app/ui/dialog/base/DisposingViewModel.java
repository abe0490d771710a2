/*
 * ViewModel that gathers Rx subscriptions and disposes all of them when the ViewModel is cleared.
 */
package app.ui.dialog.base;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public class DisposingViewModel extends ViewModel {
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onCleared() {
        compositeDisposable.dispose();
    }

    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        // Once onCleared has run, the composite disposes anything added to it right away instead
        // of holding it.
        compositeDisposable.add(disposable);
    }
}

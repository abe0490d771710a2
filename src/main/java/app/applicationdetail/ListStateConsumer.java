/*
 * Receives a list of detail rows and publishes it as a successful load on the view model's
 * detailsState, the Result type that ApplicationStateObserver renders.
 */
package app.applicationdetail;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsViewModel;

import java.util.List;

import app.ui.dialog.base.Result;

import kotlin.jvm.internal.Intrinsics;

public final class ListStateConsumer implements io.reactivex.functions.Consumer {
    public final ViewApplicationDetailsViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ViewApplicationDetailsViewModel viewModel2 = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel2, "this$0");
        // LiveData.setValue throws when called off the main thread, so the stream feeding this
        // consumer must deliver on it.
        viewModel2.detailsState.setValue(new Result.LoadStateSuccess(list));
    }

    public ListStateConsumer(ViewApplicationDetailsViewModel viewModel2) {
        this.viewModel = viewModel2;
    }
}

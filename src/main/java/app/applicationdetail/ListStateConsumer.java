package app.applicationdetail;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsViewModel;

import java.util.List;

import app.ui.dialog.base.Result;

import w2.r.c.j;

/**
 * Passes each mapped row list into detailsState wrapped as LoadStateSuccess, which
 * ApplicationStateObserver then renders.
 */
public final class ListStateConsumer implements i2.b.y.d {
    public final ViewApplicationDetailsViewModel viewModel;

    @Override // i2.b.y.d
    public final void j(Object obj) {
        ViewApplicationDetailsViewModel viewModel2 = this.viewModel;
        List list = (List) obj;
        j.e(viewModel2, "this$0");
        viewModel2.detailsState.j(new Result.LoadStateSuccess(list));
    }

    public ListStateConsumer(ViewApplicationDetailsViewModel viewModel2) {
        this.viewModel = viewModel2;
    }
}

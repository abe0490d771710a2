/*
 * RxJava consumer that takes a loaded list and publishes it to the view model's list state,
 * wrapped as a success result. The list is cast unchecked and passed on as it is.
 */
package app.ui.applicationlist;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_list.ApplicationListViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.ui.dialog.base.Result;

public final class ApplicationListResultConsumer implements Consumer {
    public final ApplicationListViewModel viewModel;

    @Override
    public final void accept(Object o) {
        List data = (List) o;
        viewModel.mutableListState.setValue(new Result.LoadStateSuccess<>(data));
    }

    public ApplicationListResultConsumer(ApplicationListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

/*
 * Click handler that starts a tariff change. It marks the view model as loading, then sends a
 * ChangeTariffRequest built from the selected tariff id and the view model's changeOption. Success
 * goes to AnalyticsAction and failure goes to TariffDetailErrorHandler.
 */
package tariff.detail.ui;

import android.view.View;

import com.ralrimex.etg.ua.data.model.personal.account.ChangeTariffRequest;
import com.ralrimex.etg.ua.data.model.personal.account.TariffItem;
import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailViewModel;

import app.ui.dialog.base.Result;

import kotlin.jvm.internal.Intrinsics;

public final class PayClickListener implements View.OnClickListener {

    public final TariffDetailFragment fragment;

    public PayClickListener(TariffDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TariffDetailFragment fragment = this.fragment;
        TariffDetailFragment.Companion companion = TariffDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TariffDetailViewModel viewModel = fragment.getViewModel();
        // Loading is offered before the request starts, and AnalyticsAction or the error handler
        // later replaces it with a success or error state.
        viewModel.eventChannel.offer(new TariffDetailViewModel.Event.ChangeProgress(Result.LoadStateLoading.INSTANCE));
        TariffItem item;
        // When no tariff is selected, the id becomes the text "null" and the request is still
        // sent.
        io.reactivex.disposables.Disposable disposable = viewModel.repository.execute(new ChangeTariffRequest(String.valueOf((item = viewModel.tariffItem.getValue()) == null ? null
                : Integer.valueOf(item.getId())), viewModel.changeOption)).subscribe(new AnalyticsAction(viewModel), new TariffDetailErrorHandler(viewModel));
        Intrinsics.checkNotNullExpressionValue(disposable, "fun changeTariff() {\n   \u2026       })\n        )\n    }");
        // The subscription is handed to the view model through addDisposable rather than held by
        // this listener.
        viewModel.addDisposable(disposable);
    }
}

/*
 * Completion callback for the tariff change request: it first sends a success ChangeProgress event
 * to the view model's channel, then logs the change with the user's phone number, user id, and the
 * selected tariff's id and title.
 */
package tariff.detail.ui;

import com.ralrimex.etg.ua.data.model.personal.account.TariffItem;
import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailViewModel;

import app.ui.dialog.base.Result;
import app.ui.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsAction implements io.reactivex.functions.Action {

    public final TariffDetailViewModel viewModel;

    public AnalyticsAction(TariffDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        TariffDetailViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // offer() does not suspend; if the channel cannot take the event right away, it returns
        // false and the event is not sent.
        viewModel.eventChannel.offer(new TariffDetailViewModel.Event.ChangeProgress(new Result.LoadStateSuccess<Unit>(Unit.INSTANCE)));
        String userPhoneNumber = viewModel.prefManager.getUser().getUserPhoneNumber();
        String id = viewModel.prefManager.getUser().id;
        TariffItem d = viewModel.tariffItem.getValue();
        // String.valueOf(Object) turns a missing tariff into the text "null" instead of failing,
        // while the title is passed on as a real null.
        String valueOf = String.valueOf(d == null ? null : Integer.valueOf(d.getId()));
        TariffItem d2 = viewModel.tariffItem.getValue();
        AppUtils.logPhysChangeTariff(userPhoneNumber, id, valueOf, d2 == null ? null : d2.getTitle());
    }
}

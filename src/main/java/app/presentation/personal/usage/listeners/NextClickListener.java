/*
 * Handles the Next click on the usage step. It hides the keyboard, checks whether a tariff id is
 * stored on the shared registration account, and posts one of two one-shot events on the usage
 * view model. TariffItemSelectionHandler sets that id when a tariff is picked from its popup, so
 * nextEvent is posted only once a non-empty id is present.
 */
package app.presentation.personal.usage.listeners;

import android.view.View;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoViewModel;

import java.util.Objects;

import app.ui.dialog.base.Event;
import app.ui.util.AppUtils;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;

public final class NextClickListener implements View.OnClickListener {
    public final UsageInfoFragment fragment;

    public NextClickListener(UsageInfoFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View it) {
        UsageInfoFragment fragment = this.fragment;
        UsageInfoFragment.Companion companion = UsageInfoFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.hideKeyboard(fragment);
        UsageInfoViewModel viewModel = fragment.getViewModel();
        PersonalRegistrationAccount account = fragment.getParentViewModel().account;
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "personalRegistrationAccount");
        MutableLiveData<Event<Unit>> event;
        Event<Unit> value;
        // Without a chosen tariff the missing-tariff event fires instead of the next step
        if (account.getTariffId().length() == 0) {
            event = viewModel.tariffNotSelectedEvent;
            value = new Event<>(Unit.INSTANCE);
        } else {
            event = viewModel.nextEvent;
            value = new Event<>(Unit.INSTANCE);
        }
        // Each press wraps Unit in a new Event, so repeated presses post a fresh value every time,
        // even when the same event is chosen twice in a row.
        event.setValue(value);
    }
}

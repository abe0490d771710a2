/*
 * Turns a tariff list response into the rows of the tariff-change screen. When the current tariff
 * cannot be changed yet, it also reports the date from which it can. The current tariff is found
 * by comparing each item's id, as a string, with the account's tariffId. The handler then builds a
 * list of headers and tariffs and posts it as a TariffsResult. Finally it checks the window before
 * tariffEndAt and may post a DisabledTill event.
 */
package app.account.tariff;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.personal.Account;
import com.ralrimex.etg.ua.data.model.personal.TariffResponse;
import com.ralrimex.etg.ua.data.model.personal.account.TariffItem;
import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffViewModel;

import app.ui.dialog.base.Result;
import app.account.tariff.adapter.ResourceItem;
import app.account.tariff.adapter.TariffItemModel;
import app.locale.DateUtils2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.SendChannel;

public final class ChangeTariffResponseHandler implements Consumer {
  public final ChangeTariffViewModel viewModel;

  @Override
  public final void accept(Object obj) {
    ChangeTariffViewModel changeTariffViewModel = this.viewModel;
    TariffResponse response = (TariffResponse) obj;
    Intrinsics.checkNotNullParameter(changeTariffViewModel, "this$0");
    Iterator<TariffItem> it = response.getData().iterator();
    TariffItem tariffItem;
    // Linear search for the first tariff whose id text equals the account's tariffId; with no
    // account the comparison is against null, and String.valueOf never yields null, so nothing
    // matches.
    while (true) {
      if (!it.hasNext()) {
        tariffItem = null;
        break;
      }
      TariffItem candidate = it.next();
      Account account = changeTariffViewModel.account;
      if (Intrinsics.areEqual(String.valueOf(candidate.getId()), account == null ? null : account.getTariffId())) {
        tariffItem = candidate;
        break;
      }
    }
    ArrayList items = new ArrayList();
    // No current tariff: a single "change to" header followed by every tariff in response order.
    if (tariffItem == null) {
      items.add(new ResourceItem(R.string.change_tariff_text_change_to_tariff));
      for (TariffItem otherTariff : response.getData()) {
        items.add(new TariffItemModel(otherTariff, false, false, null, 14));
      }
    } else {
      // With a current tariff, the list is a header, then that tariff built with true as its third
      // argument, then the "change to" header and the other tariffs. For example, ids 1, 2, 3 with
      // tariffId "2" give header, 2, header, 1, 3.
      items.add(new ResourceItem(R.string.change_tariff_text_current_tariff));
      items.add(new TariffItemModel(tariffItem, false, true, null, 10));
      items.add(new ResourceItem(R.string.change_tariff_text_change_to_tariff));
      for (TariffItem otherTariff : response.getData()) {
        // Compared by numeric id, so any duplicate entry of the current tariff is left out as
        // well.
        if (otherTariff.getId() != tariffItem.getId()) {
          items.add(new TariffItemModel(otherTariff, false, false, null, 14));
        }
      }
    }
    changeTariffViewModel.eventChannel.offer(new ChangeTariffViewModel.Event.TariffsResult(new Result.LoadStateSuccess<>(items)));
    String tariffEndAt = changeTariffViewModel.account != null ? changeTariffViewModel.account.getTariffEndAt() : null;
    // The date check runs only when the account has an end date and its current tariff has
    // isDisableChange set.
    if (changeTariffViewModel.account != null && tariffEndAt != null && tariffItem != null && tariffItem.isDisableChange()) {
      // Changing is allowed only from 30 days before the tariff end date.
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(DateUtils2.parseDate(tariffEndAt));
      Calendar now = Calendar.getInstance();
      // Calendar normalises the out-of-range day. For example, an end date of 10 March minus 30
      // days becomes 8 February in a non-leap year.
      calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 30);
      // While now is on or before that cutoff, the cutoff date is posted; after it, no
      // DisabledTill event is sent.
      if (now.getTime().compareTo(calendar.getTime()) <= 0) {
        SendChannel channel = changeTariffViewModel.eventChannel;
        Calendar disabledTill = Calendar.getInstance();
        // The cutoff is computed again from tariffEndAt in the same way, to produce the date that
        // is formatted and sent.
        disabledTill.setTime(DateUtils2.parseDate(tariffEndAt));
        disabledTill.set(Calendar.DAY_OF_MONTH, disabledTill.get(Calendar.DAY_OF_MONTH) - 30);
        String personalDate = DateUtils2.toPersonalDate(disabledTill.getTime());
        Intrinsics.checkNotNullExpressionValue(personalDate, "toPersonalDate(tariffEndAtCalendar.time)");
        channel.offer(new ChangeTariffViewModel.Event.DisabledTill(personalDate));
      }
    }
  }

  public ChangeTariffResponseHandler(ChangeTariffViewModel changeTariffViewModel) {
    this.viewModel = changeTariffViewModel;
  }
}

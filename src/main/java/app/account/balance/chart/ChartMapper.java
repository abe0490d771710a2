/*
 * Maps one consumption item from the server into a ChartDH for the balance chart. Its text amounts
 * go through parseFloatOrZero, and its date is compared with the current calendar to flag whether
 * it falls in the current or the previous month. The view model's account number is attached to
 * each result.
 */
package app.account.balance.chart;

import com.ralrimex.etg.ua.data.model.personal.account.AccountConsumptionItem;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceViewModel;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import app.locale.DateUtils2;
import app.ui.util.AppUtils;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ChartMapper implements io.reactivex.functions.Function {
    public final AccountBalanceViewModel viewModel;

    public ChartMapper(AccountBalanceViewModel accountBalanceViewModel) {
        this.viewModel = accountBalanceViewModel;
    }

    @Override
    public final Object apply(Object o) {
        AccountBalanceViewModel accountBalanceViewModel = this.viewModel;
        AccountConsumptionItem item = (AccountConsumptionItem) o;
        Intrinsics.checkNotNullParameter(accountBalanceViewModel, "this$0");
        Intrinsics.checkNotNullParameter(item, "it");
        float consumption = AppUtils.parseFloatOrZero(item.getCalcV());
        Date date = DateUtils2.fromPersonalServerGraphDate(item.getDatic());
        Calendar now = Calendar.getInstance();
        Calendar itemDate = Calendar.getInstance();
        itemDate.setTime(date);
        // isCurrentMonth stays true only when both year and month match now; an item from the same
        // month of the previous year counts as not current.
        boolean isCurrentMonth = true;
        // Same year and month as the month right before the current one
        Calendar previous = (Calendar) now.clone();
        // Calendar.add also rolls the year back, so when now is in January, previous is December
        // of the year before, and an item from that December is flagged as previous month.
        previous.add(Calendar.MONTH, -1);
        boolean isPreviousMonth = previous.get(Calendar.YEAR) == itemDate.get(Calendar.YEAR) && previous.get(Calendar.MONTH) == itemDate.get(Calendar.MONTH);
        if (now.get(Calendar.YEAR) != itemDate.get(Calendar.YEAR) || now.get(Calendar.MONTH) != itemDate.get(Calendar.MONTH)) {
            isCurrentMonth = false;
        }
        String accountNumber = accountBalanceViewModel.accountNumber;
        // A null account number is replaced so the ChartDH constructor receives a non-null string.
        if (accountNumber == null) {
            accountNumber = "";
        }
        // The date is parsed a second time; this null-checked copy is the one stored in ChartDH,
        // while the earlier parse only feeds the month comparison.
        Date chartDate = DateUtils2.fromPersonalServerGraphDate(item.getDatic());
        Intrinsics.checkNotNullExpressionValue(chartDate, "fromPersonalServerGraphD\u2026untConsumptionItem.datic)");
        // Amounts are passed in the order calcV, tarif, calcSum, paySum, debtEnd, followed by the
        // negated current-month flag and the previous-month flag.
        return new ChartDH(accountNumber, chartDate, consumption, AppUtils.parseFloatOrZero(item.getTarif()), AppUtils.parseFloatOrZero(item.getCalcSum()), AppUtils.parseFloatOrZero(item.getPaySum()), AppUtils.parseFloatOrZero(item.getDebtEnd()), !isCurrentMonth, isPreviousMonth, 0.0f, false, false, false, false, false, null, 65024);
    }
}

/*
 * Maps one AccountConsumptionItem to a ChartDH bar for the account chart. Numeric strings are
 * parsed with parseFloatOrZero, the item date is compared with the calendar month of today and of
 * last month, and the account number is read from the view model. Each call also raises the shared
 * FloatRef maximum to the item's calcV. Whoever holds the same reference therefore sees the
 * largest value only after every item has been mapped.
 */
package accountview.listeners;

import com.ralrimex.etg.ua.data.model.personal.Account;
import com.ralrimex.etg.ua.data.model.personal.account.AccountConsumptionItem;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewViewModel;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import app.ui.util.AppUtils;
import app.locale.DateUtils2;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ConsumptionToChartMapper implements io.reactivex.functions.Function {
    /**
     * Mutated in place rather than reassigned, which lets the running maximum outlive each apply
     * call.
     */
    public final Ref.FloatRef maxValue;
    public final PersonalAccountViewViewModel viewModel;

    public ConsumptionToChartMapper(Ref.FloatRef maxValue, PersonalAccountViewViewModel personalAccountViewViewModel) {
        this.maxValue = maxValue;
        this.viewModel = personalAccountViewViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Ref.FloatRef maxValue = this.maxValue;
        PersonalAccountViewViewModel personalAccountViewViewModel = this.viewModel;
        AccountConsumptionItem accountConsumptionItem = (AccountConsumptionItem) obj;
        Intrinsics.checkNotNullParameter(maxValue, "$maxValue");
        Intrinsics.checkNotNullParameter(personalAccountViewViewModel, "this$0");
        Intrinsics.checkNotNullParameter(accountConsumptionItem, "it");
        float calcV = AppUtils.parseFloatOrZero(accountConsumptionItem.getCalcV());
        Date date = DateUtils2.fromPersonalServerGraphDate(accountConsumptionItem.getDatic());
        float currentMax = maxValue.element;
        // Only ever raised; a value equal to or below the current maximum leaves it unchanged.
        if (currentMax < calcV) {
            maxValue.element = calcV;
        }
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date);
        // Cloned so that instance stays at now. add rolls the year back when needed: January 2024
        // minus one month is December 2023, which is why the year is compared as well as the
        // month.
        Calendar previous = (Calendar) instance.clone();
        previous.add(Calendar.MONTH, -1);
        boolean isPreviousMonth = previous.get(Calendar.YEAR) == instance2.get(Calendar.YEAR) && previous.get(Calendar.MONTH) == instance2.get(Calendar.MONTH);
        boolean isCurrentMonth = instance.get(Calendar.YEAR) == instance2.get(Calendar.YEAR) && instance.get(Calendar.MONTH) == instance2.get(Calendar.MONTH);
        Account account = personalAccountViewViewModel.account.getValue();
        String accountNumber;
        // An unset account and a null account number both fall back to an empty string.
        if (account == null || (accountNumber = account.getAccountNumber()) == null) {
            accountNumber = "";
        }
        Date date1 = DateUtils2.fromPersonalServerGraphDate(accountConsumptionItem.getDatic());
        Intrinsics.checkNotNullExpressionValue(date1, "fromPersonalServerGraphDate(it.datic)");
        return new ChartDH(accountNumber, date1, calcV, AppUtils.parseFloatOrZero(accountConsumptionItem.getTarif()), AppUtils.parseFloatOrZero(accountConsumptionItem.getCalcSum()), AppUtils.parseFloatOrZero(accountConsumptionItem.getPaySum()), AppUtils.parseFloatOrZero(accountConsumptionItem.getDebtEnd()), !isCurrentMonth, isPreviousMonth, 0.0f, false, false, false, false, false, null, 65024);
    }
}

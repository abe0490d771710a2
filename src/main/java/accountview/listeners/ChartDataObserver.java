/*
 * Shows the details of each observed chart item. The date goes through DateUtils2.formatDate, and
 * the five figures are written as strings into their own text views. Each figure view's selected
 * state is then set from the matching compare flag on the item, so the layout can style each
 * figure by its flag.
 */
package accountview.listeners;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import app.binding.FragmentPersonalAccountViewBinding;
import app.locale.DateUtils2;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChartDataObserver implements Observer {
    public final PersonalAccountViewFragment fragment;

    public ChartDataObserver(final PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;
        PersonalAccountViewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The observed value must be a ChartDH, or the cast throws ClassCastException.
        ChartDH it = (ChartDH) obj;
        FragmentPersonalAccountViewBinding binding = fragment.getBinding();
        binding.tvDate.setText(DateUtils2.formatDate(it.date));
        // The chart selector is marked selected on every update, whatever the item holds.
        binding.chartSelector.setSelected(true);
        // String.valueOf writes each value as is, with no rounding, grouping or currency
        // formatting.
        binding.tvCalcV.setText(String.valueOf(it.calcV));
        binding.tvTarif.setText(String.valueOf(it.tarif));
        binding.tvCalcSum.setText(String.valueOf(it.calcSum));
        binding.tvPaySum.setText(String.valueOf(it.paySum));
        binding.tvDebtEnd.setText(String.valueOf(it.debtEnd));
        // Selected states come from the per-field compare flags, not from the displayed numbers.
        binding.tvCalcV.setSelected(it.calcVCompare);
        binding.tvTarif.setSelected(it.tarifCompare);
        binding.tvCalcSum.setSelected(it.calcSumCompare);
        binding.tvPaySum.setSelected(it.paySumCompare);
        binding.tvDebtEnd.setSelected(it.debtEndCompare);
    }
}

/*
 * A RecyclerView ListAdapter that draws one bar per ChartDH, labelled with its month name and
 * sized against the item's maxValue. Selection lives in two places: the isSelected flag on each
 * item and selectedPosition here. ChartSelectionLambda updates both, and setItemSelected triggers
 * a payload rebind that only calls bind. A ChartLabelDecoration is added to the RecyclerView on
 * attach and removed on detach.
 */
package app.account.view.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.binding.PaymentDetailsBinding;
import app.locale.DateUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChartAdapter extends ListAdapter<ChartDH, ChartBarViewHolder> {
    /**
     * Items match by date alone, so two bars with the same date count as one item; contents are
     * compared through ChartDH equals.
     */
    public static final DiffUtil.ItemCallback<ChartDH> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChartDH>() {
        @Override
        public boolean areContentsTheSame(ChartDH oldItem, ChartDH newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ChartDH oldItem, ChartDH newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.date, newItem.date);
        }
    };
    public ChartLabelDecoration itemDecoration;
    public Function1<? super Integer, Unit> onItemClick;
    public Function1<? super Integer, Unit> onItemSelected;
    /**
     * -1 means no bar is selected yet.
     */
    public int selectedPosition = -1;

    public ChartAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Flips the flag in place on the item object in the current list. It then notifies that single
     * position with a non-null payload, so the payload overload of onBindViewHolder does a partial
     * rebind.
     */
    public static final void setItemSelected(ChartAdapter adapter, int i, boolean z) {
        adapter.getCurrentList().get(i).isSelected = z;
        Object payload = new Object();
        adapter.notifyItemRangeChanged(i, 1, payload);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        ChartLabelDecoration chartLabelDecoration = new ChartLabelDecoration(context);
        recyclerView.addItemDecoration(chartLabelDecoration);
        // Kept so that onDetachedFromRecyclerView can remove the same decoration instance.
        this.itemDecoration = chartLabelDecoration;
    }

    @Override
    public void onBindViewHolder(ChartBarViewHolder chartBarViewHolder, int i) {
        Intrinsics.checkNotNullParameter(chartBarViewHolder, "holder");
        ChartDH chartDH = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(chartDH, "currentList[position]");
        Intrinsics.checkNotNullParameter(chartDH, "item");
        PaymentDetailsBinding binding = chartBarViewHolder.binding;
        // A new listener is set on every full bind, so it captures the item now at this position.
        binding.itemLayout.setOnClickListener(new ChartItemClickListener(chartDH, chartBarViewHolder));
        TextView nameView = binding.tvItemNameIc;
        Date date = chartDH.date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // MONTHS is indexed by the zero-based Calendar month, so a March date reads index 2.
        String month = DateUtils2.MONTHS[calendar.get(Calendar.MONTH)];
        Intrinsics.checkNotNullExpressionValue(month, "DateManger.MONTHS[calendar[Calendar.MONTH]]");
        nameView.setText(month);
        binding.barView.setSelected(chartDH.isSelected);
        // Bar height is proportional to the value relative to the chart maximum
        FrameLayout.LayoutParams barParams = chartBarViewHolder.barParams;
        // With a bar max height of 300, calcV 50 and maxValue 200, the height is 75. With float
        // division, a placeholder with calcV 0 and maxValue 0 gives NaN, which the int cast turns
        // into 0.
        barParams.height = (int) (chartBarViewHolder.getBarMaxHeight() * chartDH.calcV / chartDH.maxValue);
        binding.barView.setLayoutParams(barParams);
        chartBarViewHolder.bind(chartDH);
    }

    @Override
    public void onBindViewHolder(ChartBarViewHolder chartBarViewHolder, int i, List list) {
        Intrinsics.checkNotNullParameter(chartBarViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Empty payloads mean a full bind. Any payload, such as the one from setItemSelected, only
        // reruns bind and leaves the label, the height and the click listener as they were.
        if (list.isEmpty()) {
            onBindViewHolder(chartBarViewHolder, i);
        } else {
            ChartDH chartDH = getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(chartDH, "currentList[position]");
            chartBarViewHolder.bind(chartDH);
        }
    }

    @Override
    public ChartBarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chart, viewGroup, false);
        LinearLayout itemLayout = (LinearLayout) view;
        // missingId is advanced before each lookup, so the exception names the first view the
        // layout lacks.
        int missingId = R.id.tv_item_name_ic;
        TextView nameView = (TextView) view.findViewById(R.id.tv_item_name_ic);
        if (nameView != null) {
            missingId = R.id.v_background_ic;
            View backgroundView = view.findViewById(R.id.v_background_ic);
            if (backgroundView != null) {
                missingId = R.id.v_progress_ic;
                View progressView = view.findViewById(R.id.v_progress_ic);
                if (progressView != null) {
                    LinearLayout rootView = (LinearLayout) view;
                    PaymentDetailsBinding inflate = new PaymentDetailsBinding(rootView, itemLayout, nameView, backgroundView, progressView);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                    return new ChartBarViewHolder(inflate, new ChartSelectionLambda(this));
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ChartLabelDecoration chartLabelDecoration = this.itemDecoration;
        // Null when the adapter was never attached, in which case nothing is removed.
        if (chartLabelDecoration != null) {
            recyclerView.removeItemDecoration(chartLabelDecoration);
        }
    }
}

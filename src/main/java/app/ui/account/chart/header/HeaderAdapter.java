/*
 * Shows one header row in a RecyclerView with a month summary taken from a single ChartDH item.
 * Depending on the item's state, the row shows the figures, a shimmer placeholder or a retry view.
 * Callers set item and the four callback fields on the adapter. Each bind copies those callbacks
 * into the holder, and the click listeners read them from the holder only when a click happens.
 * onCreateViewHolder inflates the layout and checks that every required child exists before it
 * builds the binding.
 */
package app.ui.account.chart.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import app.binding.RetryShimmerBinding;
import app.binding.StatusOverviewBinding;

import app.locale.DateUtils2;
import app.locale.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder> {
    /**
     * This is the only data shown, and every bind reads it again, so after replacing it the caller
     * must notify the adapter for the row to change.
     */
    public ChartDH item;
    /**
     * The callbacks are public and start as shared no-op functions; a new value reaches the holder
     * only on its next bind, which copies them over.
     */
    public Function0<Unit> onNextMonthClick;
    public Function0<Unit> onPrevMonthClick;
    public Function0<Unit> onRetryClick;
    public Function0<Unit> onStatisticClick;

    // Bit 0 of defaults replaces the given item with a loading placeholder.
    public HeaderAdapter(ChartDH chartDH, int defaults) {
        ChartDH items;
        if ((defaults & 1) != 0) {
            // This is a placeholder with zeroed figures and ViewState.LOADING. For example, new
            // HeaderAdapter(x, 1) ignores x and starts with this placeholder, while defaults 0
            // keeps x.
            items = new ChartDH(null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, 0.0F, false, false, false, false,
                    false, ViewState.LOADING, 32767);
        } else {
            items = chartDH;
        }
        this.item = items;
        // Starting with no-op callbacks means a click before the caller assigns real ones does
        // nothing instead of failing on null.
        this.onPrevMonthClick = EmptyClickAction7.INSTANCE;
        this.onNextMonthClick = EmptyClickAction6.INSTANCE;
        this.onStatisticClick = EmptyClickAction5.INSTANCE;
        this.onRetryClick = EmptyClickAction8.INSTANCE;
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder headerViewHolder, int i) {
        // Copying the callbacks on every bind keeps a recycled holder in step with the adapter's
        // current ones.
        headerViewHolder.onPrevMonthClick = this.onPrevMonthClick;
        headerViewHolder.onNextMonthClick = this.onNextMonthClick;
        headerViewHolder.onStatisticClick = this.onStatisticClick;
        headerViewHolder.onRetryClick = this.onRetryClick;
        ChartDH chartDH = this.item;
        StatusOverviewBinding statusOverviewBinding = headerViewHolder.binding;
        // The retry listener is attached in every state and calls the holder's onRetryClick only
        // when clicked.
        statusOverviewBinding.progress.retryContainer.setOnClickListener(new RetryContainerClickListener(headerViewHolder));
        // The branches follow the enum's declaration order; an ordinal other than 0, 1 or 2 leaves
        // the views as the previous bind left them.
        int ordinal = chartDH.state.ordinal();
        // Ordinal 0 shows the data: the shimmer and retry views are hidden and the shimmer
        // animation is stopped.
        if (ordinal == 0) {
            View shimmer = statusOverviewBinding.progress.shimmer;
            shimmer.setVisibility(View.GONE);
            View retryContainer = statusOverviewBinding.progress.retryContainer;
            retryContainer.setVisibility(View.GONE);
            View retryTitle = statusOverviewBinding.progress.retryTitle;
            retryTitle.setVisibility(View.GONE);
            statusOverviewBinding.progress.shimmer.stopShimmer();
            statusOverviewBinding.progress.shimmer.hideShimmer();
            statusOverviewBinding.tvSelectedDate.setText(DateUtils2.formatMonthYear(chartDH.date));
            // Each figure is written as String.valueOf of its field, with no locale or currency
            // formatting.
            statusOverviewBinding.tvValuePrice.setText(String.valueOf(chartDH.tarif));
            statusOverviewBinding.tvIncome.setText(String.valueOf(chartDH.calcSum));
            statusOverviewBinding.tvPayed.setText(String.valueOf(chartDH.paySum));
            statusOverviewBinding.tvAccountBalance.setText(String.valueOf(chartDH.debtEnd));
            // Each figure is marked selected exactly when its compare flag is true.
            statusOverviewBinding.tvValuePrice.setSelected(chartDH.tarifCompare);
            statusOverviewBinding.tvIncome.setSelected(chartDH.calcSumCompare);
            statusOverviewBinding.tvPayed.setSelected(chartDH.paySumCompare);
            statusOverviewBinding.tvAccountBalance.setSelected(chartDH.debtEndCompare);
            // The arrow and date listeners are attached only in this branch. ivPrevMonth gets
            // RetryTitleClickListener, which calls onPrevMonthClick, and ivNextMonth gets
            // PrevMonthClickListener, which calls onNextMonthClick.
            statusOverviewBinding.ivPrevMonth.setOnClickListener(new RetryTitleClickListener(headerViewHolder));
            statusOverviewBinding.ivNextMonth.setOnClickListener(new PrevMonthClickListener(headerViewHolder));
            statusOverviewBinding.tvSelectedDate.setOnClickListener(new StatisticClickListener(headerViewHolder));
        } else if (ordinal == 1) {
            View shimmer = statusOverviewBinding.progress.shimmer;
            shimmer.setVisibility(View.VISIBLE);
            View retryContainer = statusOverviewBinding.progress.retryContainer;
            retryContainer.setVisibility(View.GONE);
            View retryTitle = statusOverviewBinding.progress.retryTitle;
            retryTitle.setVisibility(View.GONE);
            statusOverviewBinding.progress.shimmer.startShimmer();
            statusOverviewBinding.progress.shimmer.showShimmer(true);
        } else if (ordinal == 2) {
            View shimmer = statusOverviewBinding.progress.shimmer;
            shimmer.setVisibility(View.VISIBLE);
            View retryContainer = statusOverviewBinding.progress.retryContainer;
            retryContainer.setVisibility(View.VISIBLE);
            View retryTitle = statusOverviewBinding.progress.retryTitle;
            retryTitle.setVisibility(View.VISIBLE);
            statusOverviewBinding.progress.shimmer.stopShimmer();
            statusOverviewBinding.progress.shimmer.hideShimmer();
        }
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.header_payments, viewGroup, false);
        // missingId always holds the ID about to be looked up, so when a lookup returns null the
        // exception names that view.
        int missingId = R.id.guideline_left;
        Guideline guidelineLeft = (Guideline) view.findViewById(R.id.guideline_left);
        if (guidelineLeft != null) {
            missingId = R.id.guideline_right;
            Guideline guidelineRight = (Guideline) view.findViewById(R.id.guideline_right);
            if (guidelineRight != null) {
                missingId = R.id.iv_next_month;
                AppCompatImageView ivNextMonth = (AppCompatImageView) view.findViewById(R.id.iv_next_month);
                if (ivNextMonth != null) {
                    missingId = R.id.iv_prev_month;
                    AppCompatImageView ivPrevMonth = (AppCompatImageView) view.findViewById(R.id.iv_prev_month);
                    if (ivPrevMonth != null) {
                        missingId = R.id.ll_statistic_container;
                        LinearLayout llStatisticContainer = (LinearLayout) view.findViewById(R.id.ll_statistic_container);
                        if (llStatisticContainer != null) {
                            missingId = R.id.progress;
                            View progressView = view.findViewById(R.id.progress);
                            if (progressView != null) {
                                // The progress child is wrapped in its own RetryShimmerBinding,
                                // which is how bind reaches the shimmer and retry views.
                                RetryShimmerBinding progress = RetryShimmerBinding.bind(progressView);
                                missingId = R.id.tv_account_balance;
                                TextView tvAccountBalance = (TextView) view.findViewById(R.id.tv_account_balance);
                                if (tvAccountBalance != null) {
                                    missingId = R.id.tv_income;
                                    TextView tvIncome = (TextView) view.findViewById(R.id.tv_income);
                                    if (tvIncome != null) {
                                        missingId = R.id.tv_payed;
                                        TextView tvPayed = (TextView) view.findViewById(R.id.tv_payed);
                                        if (tvPayed != null) {
                                            missingId = R.id.tv_selected_date;
                                            TextView tvSelectedDate = (TextView) view.findViewById(R.id.tv_selected_date);
                                            if (tvSelectedDate != null) {
                                                missingId = R.id.tv_value_price;
                                                TextView tvValuePrice = (TextView) view.findViewById(R.id.tv_value_price);
                                                if (tvValuePrice != null) {
                                                    missingId = R.id.v_last_sepparator;
                                                    View vLastSepparator = view.findViewById(R.id.v_last_sepparator);
                                                    if (vLastSepparator != null) {
                                                        // The inflated root must be a ConstraintLayout; any
                                                        // other root type throws ClassCastException here.
                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                        StatusOverviewBinding binding = new StatusOverviewBinding(rootView,
                                                                guidelineLeft, guidelineRight, ivNextMonth, ivPrevMonth,
                                                                llStatisticContainer, progress, tvAccountBalance, tvIncome,
                                                                tvPayed, tvSelectedDate, tvValuePrice, vLastSepparator);
                                                        return new HeaderViewHolder(binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup failed; for example, if tv_income is absent, the
        // message ends with that view's full resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        // There is always exactly one header row, so bind never uses its position argument.
        return 1;
    }

    /**
     * Holds the row's binding and its own copy of the callbacks; the listeners keep a reference to
     * the holder and read these fields when clicked.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final StatusOverviewBinding binding;
        public Function0<Unit> onPrevMonthClick;
        public Function0<Unit> onNextMonthClick;
        public Function0<Unit> onStatisticClick;
        public Function0<Unit> onRetryClick;

        public HeaderViewHolder(StatusOverviewBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // No-op defaults cover the gap between creation and the first bind, when the adapter
            // copies its callbacks in.
            this.onPrevMonthClick = EmptyClickAction3.INSTANCE;
            this.onNextMonthClick = EmptyClickAction2.INSTANCE;
            this.onStatisticClick = EmptyClickAction1.INSTANCE;
            this.onRetryClick = EmptyClickAction4.INSTANCE;
        }
    }
}

/*
 * Binds the account screen by looking up each of its views under the given root once, in the
 * constructor, and keeping them in final fields. bind is the entry point: it casts the root to
 * LinearLayout, so a root of another type fails with ClassCastException, and the private
 * constructor then runs every lookup. Two shimmer areas are wrapped in their own
 * RetryShimmerBinding, and two pairs of fields each alias one view, so listeners using either name
 * work.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.etg.ua.R;

/**
 * The account view (fragment_personal_account_view): the account's details, the chart of months
 * with the picked month's figures, and the buttons. The refresh layout and the scroll view also
 * go by the names the older listeners use (swipeRefresh, scrollView).
 */
public final class FragmentPersonalAccountViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ImageView ivUser;
    public final View shadow;
    public final View vLastSepparator;
    public final SwipeRefreshLayout refresh;
    /**
     * swipeRefresh is copied from refresh after that lookup, so both fields hold the same
     * SwipeRefreshLayout, and a listener set through one is seen through the other.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final View scrollContainer;
    /**
     * scrollView and scrollContainer are the one view found under R.id.scroll_container.
     * scrollContainer is typed as plain View, so code that needs scroll calls has to use
     * scrollView.
     */
    public final NestedScrollView scrollView;
    public final TextView tvAccountNumber;
    public final TextView tvAddress;
    public final TextView tvCreatedAt;
    public final TextView tvUpdatedAt;
    public final TextView tvLastLockedMonth;
    public final TextView tvTariffName;
    public final View flAccountBalance;
    public final TextView tvBalance;
    public final RecyclerView rvChart;
    /**
     * chartShimmer and chartDetailShimmer are separate nested bindings for the chart and for the
     * month's details, each bound from its own included root.
     */
    public final RetryShimmerBinding chartShimmer;
    public final View retryGraphContainer;
    public final View ivPrevMonth;
    public final TextView tvSelectedDate;
    public final View ivNextMonth;
    public final View chartSelector;
    public final TextView tvDate;
    public final TextView tvCalcV;
    public final TextView tvTarif;
    public final TextView tvCalcSum;
    public final TextView tvPaySum;
    public final TextView tvDebtEnd;
    public final RetryShimmerBinding chartDetailShimmer;
    public final View retryGraphDetailContainer;
    public final View btnChangeTariff;
    public final View btnToApplicationList;
    public final View btnCreateNewApplication;

    private FragmentPersonalAccountViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when an id is not under rootView, so a field whose view is
        // missing from the layout is left null instead of failing here; the problem shows only
        // when that field is first used.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.ivUser = rootView.findViewById(R.id.iv_user);
        this.shadow = rootView.findViewById(R.id.shadow);
        this.vLastSepparator = rootView.findViewById(R.id.v_last_sepparator);
        this.refresh = rootView.findViewById(R.id.refresh);
        // swipeRefresh copies refresh, so this line must come after refresh is assigned; Java
        // rejects reading a blank final field by its simple name before that.
        this.swipeRefresh = refresh;
        this.scrollView = rootView.findViewById(R.id.scroll_container);
        // Here scrollView is looked up first and scrollContainer copies it, the reverse of the
        // refresh pair; both end up as the same object.
        this.scrollContainer = scrollView;
        this.tvAccountNumber = rootView.findViewById(R.id.tv_account_number);
        this.tvAddress = rootView.findViewById(R.id.tv_address);
        this.tvCreatedAt = rootView.findViewById(R.id.tv_created_at);
        this.tvUpdatedAt = rootView.findViewById(R.id.tv_updated_at);
        this.tvLastLockedMonth = rootView.findViewById(R.id.tv_last_locked_month);
        this.tvTariffName = rootView.findViewById(R.id.tv_tariff_name);
        this.flAccountBalance = rootView.findViewById(R.id.fl_account_balance);
        this.tvBalance = rootView.findViewById(R.id.tv_balance);
        this.rvChart = rootView.findViewById(R.id.rv_chart);
        this.chartShimmer = RetryShimmerBinding.bind(rootView.findViewById(R.id.chart_shimmer));
        this.retryGraphContainer = rootView.findViewById(R.id.retry_graph_container);
        this.ivPrevMonth = rootView.findViewById(R.id.iv_prev_month);
        this.tvSelectedDate = rootView.findViewById(R.id.tv_selected_date);
        this.ivNextMonth = rootView.findViewById(R.id.iv_next_month);
        this.chartSelector = rootView.findViewById(R.id.chart_selector);
        this.tvDate = rootView.findViewById(R.id.tv_date);
        this.tvCalcV = rootView.findViewById(R.id.tv_calc_v);
        this.tvTarif = rootView.findViewById(R.id.tv_tarif);
        this.tvCalcSum = rootView.findViewById(R.id.tv_calc_sum);
        this.tvPaySum = rootView.findViewById(R.id.tv_pay_sum);
        this.tvDebtEnd = rootView.findViewById(R.id.tv_debt_end);
        this.chartDetailShimmer = RetryShimmerBinding.bind(rootView.findViewById(R.id.chart_detail_shimmer));
        this.retryGraphDetailContainer = rootView.findViewById(R.id.retry_graph_detail_container);
        this.btnChangeTariff = rootView.findViewById(R.id.btn_change_tariff);
        this.btnToApplicationList = rootView.findViewById(R.id.btn_to_application_list);
        this.btnCreateNewApplication = rootView.findViewById(R.id.btn_create_new_application);
    }

    /**
     * The root is cast to LinearLayout before any lookup, so passing an inflated view with another
     * root type throws ClassCastException at once.
     */
    @NonNull
    public static FragmentPersonalAccountViewBinding bind(@NonNull View rootView) {
        return new FragmentPersonalAccountViewBinding((LinearLayout) rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

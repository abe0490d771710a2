/*
 * Holds a ConstraintLayout summary screen: two images, five texts and a nested
 * RetryShimmerBinding. Each of these views is stored twice, under a positional name and under a
 * descriptive name, so both names refer to one object; the constructor copies arguments without
 * checks.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class StatusOverviewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * progress and retryBinding hold one nested RetryShimmerBinding.
     */
    public final RetryShimmerBinding progress;
    /**
     * ivNextMonth is firstImage and ivPrevMonth is secondImage; tvAccountBalance, tvIncome,
     * tvPayed, tvSelectedDate and tvValuePrice are the first to fifth texts.
     */
    public final AppCompatImageView ivNextMonth;
    public final AppCompatImageView ivPrevMonth;
    public final TextView tvAccountBalance;
    public final TextView tvIncome;
    public final TextView tvPayed;
    public final TextView tvSelectedDate;
    public final TextView tvValuePrice;
    public final ConstraintLayout rootView;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final RetryShimmerBinding retryBinding;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * The Guidelines, the LinearLayout and the trailing View are accepted but not stored; getRoot
     * returns rootView.
     */
    public StatusOverviewBinding(ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, RetryShimmerBinding retryShimmerBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view) {
        this.rootView = constraintLayout;
        this.firstImage = appCompatImageView;
        this.ivNextMonth = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.ivPrevMonth = appCompatImageView2;
        this.retryBinding = retryShimmerBinding;
        this.progress = retryShimmerBinding;
        this.firstText = textView;
        this.tvAccountBalance = textView;
        this.secondText = textView2;
        this.tvIncome = textView2;
        this.thirdText = textView3;
        this.tvPayed = textView3;
        this.fourthText = textView4;
        this.tvSelectedDate = textView4;
        this.fifthText = textView5;
        this.tvValuePrice = textView5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

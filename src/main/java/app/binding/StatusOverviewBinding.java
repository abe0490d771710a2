package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class StatusOverviewBinding implements androidx.viewbinding.ViewBinding {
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
     * The root is kept, as is the nested RetryShimmerBinding. The five TextViews fill first to
     * fifth text in order. The Guidelines, LinearLayout and trailing View are not stored.
     */
    public StatusOverviewBinding(ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, RetryShimmerBinding retryShimmerBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view) {
        this.rootView = constraintLayout;
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.retryBinding = retryShimmerBinding;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
    }
}

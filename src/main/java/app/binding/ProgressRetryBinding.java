/*
 * Holds two ConstraintLayouts, a ProgressRetryShimmer and three TextViews in final fields,
 * assigned in argument order without checks.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrimex.etg.ua.presentation.custom.progress_retry_shimmer.ProgressRetryShimmer;

public final class ProgressRetryBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout contentLayout;
    public final TextView firstText;
    public final ProgressRetryShimmer progressRetry;
    public final ConstraintLayout rootView;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The first ConstraintLayout becomes rootView and the second contentLayout; the TextViews fill
     * first, second and third text in order.
     */
    public ProgressRetryBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ProgressRetryShimmer progressRetryShimmer, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.progressRetry = progressRetryShimmer;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    /**
     * Returns rootView, the first argument, not contentLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds a ConstraintLayout, a ProgressRetryShimmer and two TextViews in final fields, assigned in
 * argument order without checks.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrimex.etg.ua.presentation.custom.progress_retry_shimmer.ProgressRetryShimmer;

public final class ProgressRetryCardBinding implements androidx.viewbinding.ViewBinding {
    public final TextView firstText;
    public final ProgressRetryShimmer progressRetry;
    public final ConstraintLayout rootView;
    public final TextView secondText;

    public ProgressRetryCardBinding(ConstraintLayout constraintLayout, ProgressRetryShimmer progressRetryShimmer, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.progressRetry = progressRetryShimmer;
        this.firstText = textView;
        this.secondText = textView2;
    }

    /**
     * Returns rootView, which is the first constructor argument.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

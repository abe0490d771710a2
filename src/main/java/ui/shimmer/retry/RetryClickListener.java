/*
 * Forwards a click to the progress view's onRetry action. The field is read at click time, so a
 * later reassignment of onRetry takes effect.
 */
package ui.shimmer.retry;

import android.view.View;

import com.ralrimex.etg.ua.presentation.custom.progress_retry_shimmer.ProgressRetryShimmer;

public final class RetryClickListener implements View.OnClickListener {
    public final ProgressRetryShimmer progress;

    public RetryClickListener(ProgressRetryShimmer progress) {
        this.progress = progress;
    }

    @Override
    public final void onClick(View view) {
        progress.onRetry.invoke();
    }
}

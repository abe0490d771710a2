package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrimex.etg.ua.presentation.custom.progress_retry_shimmer.ProgressRetryShimmer;

/**
 * Holds views passed in by the caller. No lookup or null check is done here.
 */
public final class ShimmerBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view this binding manages.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final TextView title;
    @NonNull
    public final ProgressRetryShimmer shimmer;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView status;

    /**
     * The two ImageView and three TextView arguments are positional. The text views fill title,
     * subtitle and status in that order, and swapping any two still compiles.
     */
    public ShimmerBinding(@NonNull ConstraintLayout rootView,
                          @NonNull ImageView imgLeft,
                          @NonNull ImageView imgRight,
                          @NonNull ProgressRetryShimmer llShimmer,
                          @NonNull ConstraintLayout llClick,
                          @NonNull TextView tvButtonText,
                          @NonNull TextView tvClean,
                          @NonNull TextView btn) {
        this.rootView = rootView;
        this.image1 = imgLeft;
        this.image2 = imgRight;
        this.shimmer = llShimmer;
        this.container = llClick;
        this.title = tvButtonText;
        this.subtitle = tvClean;
        this.status = btn;
    }

}

/*
 * Finds a retry container, a retry title and a shimmer layout inside a ConstraintLayout and keeps
 * them in final fields. The static bind checks the three ids in order and throws before building
 * anything if one is missing; otherwise it passes the views to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralrimex.etg.ua.R;

public final class RetryShimmerBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout retryContainer;
    public final TextView retryTitle;
    public final ConstraintLayout rootView;
    public final ShimmerFrameLayout shimmer;

    /**
     * Precondition: view is the ConstraintLayout root holding retry_container, retry_title and
     * shimmer; a missing child throws NullPointerException, a root of another type throws
     * ClassCastException.
     */
    public static RetryShimmerBinding bind(View view) {
        // i records the id currently sought, so the exception names the first missing view in
        // container, title, shimmer order.
        int i = R.id.retry_container;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.retry_container);
        if (frameLayout != null) {
            i = R.id.retry_title;
            TextView textView = (TextView) view.findViewById(R.id.retry_title);
            if (textView != null) {
                i = R.id.shimmer;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer);
                if (shimmerFrameLayout != null) {
                    return new RetryShimmerBinding((ConstraintLayout) view, frameLayout, textView, shimmerFrameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public RetryShimmerBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, TextView textView, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = constraintLayout;
        this.retryContainer = frameLayout;
        this.retryTitle = textView;
        this.shimmer = shimmerFrameLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

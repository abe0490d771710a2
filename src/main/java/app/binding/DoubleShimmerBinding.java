package app.binding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class DoubleShimmerBinding implements androidx.viewbinding.ViewBinding {
    public final ShimmerFrameLayout root;
    public final ShimmerFrameLayout firstShimmer;
    public final ShimmerFrameLayout secondShimmer;

    /**
     * The first argument becomes firstShimmer and the second secondShimmer. There is no separate
     * root view: root is firstShimmer itself.
     */
    public DoubleShimmerBinding(ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2) {
        this.root = shimmerFrameLayout;
        this.firstShimmer = shimmerFrameLayout;
        this.secondShimmer = shimmerFrameLayout2;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }
}

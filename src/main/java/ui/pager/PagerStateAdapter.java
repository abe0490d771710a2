package ui.pager;

/**
 * Built with the same tracker type that PageScrollListener feeds scroll positions into.
 */
public final class PagerStateAdapter extends i0.d0.b.a.a_2 {
    public PagerStateAdapter(PageScrollTracker pageScrollTracker) {
    }
}

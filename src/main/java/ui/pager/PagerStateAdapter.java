/*
 * A ViewPager2 page-change callback built from a PageScrollTracker, overriding no callbacks.
 */
package ui.pager;

public final class PagerStateAdapter extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public PagerStateAdapter(PageScrollTracker pageScrollTracker) {
    }
}

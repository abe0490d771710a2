/*
 * Passes ViewPager scroll callbacks to a PageScrollTracker: each onPageScrolled forwards the
 * position and offset, drops the pixel offset, and ignores state and selection changes.
 */
package ui.pager;

import androidx.viewpager.widget.ViewPager;

public final class PageScrollListener implements ViewPager.OnPageChangeListener {
    public final PageScrollTracker tracker;

    public PageScrollListener(PageScrollTracker pageScrollTracker) {
        this.tracker = pageScrollTracker;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        this.tracker.onPageScrolled(i, f);
    }

    @Override
    public void onPageSelected(int i) {
    }
}

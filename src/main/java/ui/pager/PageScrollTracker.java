/*
 * Turns a scroll position into calls on the pair of adjacent pages it lies between. Subclasses
 * supply the page count, receive onPagesOffset for the lower page, the upper page and the fraction
 * between them, and receive resetPage for pages that leave the pair.
 */
package ui.pager;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class PageScrollTracker {
    /**
     * This and lastUpperPage keep the previous pair between calls; -1 means no pair yet, so the
     * first call resets nothing.
     */
    public int lastLowerPage = -1;
    public int lastUpperPage = -1;

    public abstract int getPageCount();

    public abstract void onPagesOffset(int i, int i2, float f);

    public abstract void resetPage(int i);

    /**
     * Example with four pages: position 1 and offset 0.25 give 1.25, so onPagesOffset(1, 2, 0.25)
     * is called; if the previous pair was 0 and 1, page 0 is then reset.
     */
    public final void onPageScrolled(int i, float f) {
        float f2 = ((float) i) + f;
        float pageCount = (float) (getPageCount() - 1);
        // Stay just below the last page so that an upper neighbour always exists
        if (f2 == pageCount) {
            f2 = pageCount - 1.0E-4f;
        }
        int i2 = (int) f2;
        int i3 = i2 + 1;
        // Skips everything when no upper page exists; with one page, 0 becomes -0.0001, truncates
        // to 0, and upper page 1 is past last index 0.
        if (((float) i3) <= pageCount && i2 != -1) {
            onPagesOffset(i2, i3, f2 % 1.0f);
            int i4 = this.lastLowerPage;
            if (i4 != -1) {
                // Reset the pages that are no longer part of the visible pair
                if (i2 > i4) {
                    // until excludes i2, so only the pages below the new lower page are reset.
                    Iterator iterator = kotlin.ranges.RangesKt.until(i4, i2).iterator();
                    while (iterator.hasNext()) {
                        resetPage(((IntIterator) iterator).nextInt());
                    }
                }
                int i5 = this.lastUpperPage;
                if (i3 < i5) {
                    resetPage(i5);
                    Iterator iterator = new IntRange(i3 + 1, this.lastUpperPage).iterator();
                    while (iterator.hasNext()) {
                        resetPage(((IntIterator) iterator).nextInt());
                    }
                }
            }
            this.lastLowerPage = i2;
            this.lastUpperPage = i3;
        }
    }
}

/*
 * Shows the indicator once the ScrollView leaves the top and hides it again at the top.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {

    public final ScrollView scrollView;
    public final View indicator;

    public ScrollVisibilityListener(ScrollView scrollView, View indicator) {
        this.scrollView = scrollView;
        this.indicator = indicator;
    }

    @Override
    public final void onScrollChanged() {
        int state = FragmentContainerActivity.SCROLL_STATE;
        final int visibility;

        // scrollY 0 gives INVISIBLE; scrollY 40 with the indicator hidden gives VISIBLE; scrollY
        // 40 with the indicator already visible returns with no change.
        if (scrollView.getScrollY() == 0 || indicator.getVisibility() == View.VISIBLE) {
            if (scrollView.getScrollY() != 0) {
                return;
            }
            visibility = View.INVISIBLE;
        } else {
            visibility = View.VISIBLE;
        }

        indicator.setVisibility(visibility);

    }

}

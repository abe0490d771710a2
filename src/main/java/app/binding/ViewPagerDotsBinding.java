/*
 * Holds a ConstraintLayout screen with a button, a ViewPager, a DotsIndicator and three TextViews
 * in final fields for screen code. The constructor only copies its arguments, with no checks.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ViewPagerDotsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    /**
     * Stored separately from viewPager; this class does not connect the indicator to the pager.
     */
    public final DotsIndicator dotsIndicator;
    public final TextView subtitleText;
    /**
     * Set from the third TextView argument, which comes after the pager in the argument list.
     */
    public final TextView skipText;
    public final TextView titleText;
    public final ViewPager viewPager;

    /**
     * Arguments are positional. The first TextView becomes titleText, the second subtitleText and
     * the third skipText. The inner ConstraintLayout is not kept.
     */
    public ViewPagerDotsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView, ConstraintLayout constraintLayout2, DotsIndicator dotsIndicator2, ViewPager viewPager2, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.titleText = textView;
        this.dotsIndicator = dotsIndicator2;
        this.viewPager = viewPager2;
        this.subtitleText = textView2;
        this.skipText = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

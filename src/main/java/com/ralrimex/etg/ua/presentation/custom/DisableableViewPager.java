/*
 * A ViewPager whose swiping can be switched off through the public disabled flag.
 */
package com.ralrimex.etg.ua.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class DisableableViewPager extends ViewPager {

    public boolean disabled = false;

    public DisableableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, neither method calls the parent, so the pager never takes touches from
        // its pages and never scrolls itself.
        return !disabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !disabled && super.onTouchEvent(ev);
    }
}

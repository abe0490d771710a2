/*
 * Advances the onboarding pager by one page on each click. On the page at index 3 it posts a new
 * object to the view model's skipEvent instead, so whatever observes that event decides how the
 * screen ends.
 */
package onboarding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.binding.ViewPagerDotsBinding;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

/** Moves to the next page, or sends the skip event on the last page. */
public final class NextClickListener implements View.OnClickListener {

  public final ViewPagerDotsBinding binding;

  public final OnBoardingActivity activity;

  public NextClickListener(ViewPagerDotsBinding binding, OnBoardingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    ViewPagerDotsBinding this_with = this.binding;
    OnBoardingActivity this$0 = this.activity;
    OnBoardingActivity.Companion companion = OnBoardingActivity.Companion;
    Intrinsics.checkNotNullParameter(this_with, "$this_with");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Index 3 is the last of the four pages that OnBoardingSlidesAdapter reports, so a click here
    // never moves past the end. If the page count changes, this constant must change with it.
    if (this_with.viewPager.getCurrentItem() == 3) {
      this$0.getViewModel().skipEvent.setValue(new Object());
    } else {
      ViewPager viewPager = this_with.viewPager;
      // For example, a click on page 1 moves to page 2.
      viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }
  }
}

/*
 * Supplies the onboarding pager with four full-size image pages. Each ImageView is built when the
 * pager asks for it and removed when the pager discards it, and the ImageView itself serves as the
 * page key that ViewPager tracks.
 */
package onboarding.slides;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralrimex.etg.ua.R;

import kotlin.jvm.internal.Intrinsics;

/** Adapter for the slides on the onboarding screen */
public final class OnBoardingSlidesAdapter extends PagerAdapter {

  public int[] imageResIds = new int[]{
      R.drawable.onboarding_1,
      R.drawable.onboarding_2,
      R.drawable.onboarding_3,
      R.drawable.onboarding_4
  };

  @Override
  public int getCount() {
    // Fixed at 4 to match the length of imageResIds; a larger count would make instantiateItem
    // read past the end of the array.
    return 4;
  }

  @Override
  public boolean isViewFromObject(View view, Object obj) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(obj, "obj");
    // A view matches a key only if they are the same object, because instantiateItem returns the
    // view itself as the key.
    return Intrinsics.areEqual(view, obj);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Intrinsics.checkNotNullParameter(container, "container");
    ImageView imageView = new ImageView(container.getContext());
    // -1 is MATCH_PARENT in both directions, so each image fills the pager.
    imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    imageView.setAdjustViewBounds(true);
    // The position indexes imageResIds directly; for example, position 2 shows onboarding_3.
    imageView.setImageResource(imageResIds[position]);
    container.addView(imageView);
    return imageView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object obj) {
    Intrinsics.checkNotNullParameter(container, "container");
    Intrinsics.checkNotNullParameter(obj, "obj");
    // obj is the ImageView returned by instantiateItem, so removing it reverses the addView done
    // there.
    container.removeView((View) obj);
  }
}

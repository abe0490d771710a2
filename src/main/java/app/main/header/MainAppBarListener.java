/*
 * Animates the main screen header as the app bar collapses. The offset becomes a progress value
 * that drives the logo animation and shrinks four header views and the notification dot; the dot
 * also shifts.
 */
package app.main.header;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrimex.etg.ua.presentation.screens.business.main.MainActivity;

import java.util.Objects;

import app.ui.util.AppUtils;

public final class MainAppBarListener implements AppBarLayout.OnOffsetChangedListener {

  public final MainActivity activity;

  public MainAppBarListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    MainActivity activity = this.activity;
    Objects.requireNonNull(activity);
    // The offset is zero when expanded and negative while collapsing, so progress runs from 0 to
    // -1; for example, an offset of -150 over a 300 px range gives -0.5.
    float progress = (float) verticalOffset * 1.0f / (float) appBarLayout.getTotalScrollRange();
    activity.aelv_logo_hm.setAnimationProgress(progress);

    // Scaling by 1 + progress takes these views from full size at 0 down to zero size at -1.
    activity.v_departments_hm.setScaleX(1 + progress);
    activity.v_departments_hm.setScaleY(1 + progress);

    activity.v_manager_hm.setScaleX(1 + progress);
    activity.v_manager_hm.setScaleY(1 + progress);

    activity.v_notification_hm.setScaleX(1 + progress);
    activity.v_notification_hm.setScaleY(1 + progress);

    activity.v_user_hm.setScaleX(1 + progress);
    activity.v_user_hm.setScaleY(1 + progress);

    // At full collapse (progress -1) the dot is half size, and the translations below move it 4 dp
    // down and 4 dp left.
    activity.iv_notification_dot_hm.setScaleX(1 + progress / 2);
    activity.iv_notification_dot_hm.setScaleY(1 + progress / 2);
    activity.iv_notification_dot_hm.setTranslationY(-AppUtils.dpToPx(4) * progress);
    activity.iv_notification_dot_hm.setTranslationX(AppUtils.dpToPx(4) * progress);
  }
}

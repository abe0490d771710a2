/*
 * Fills the AnimatedEtgLogoView fields with views found by id in the inflated logo layout, and
 * nulls them on unbind. The lookups run in a fixed order, so the first missing or mistyped view is
 * the one reported.
 */
package com.ralrimex.etg.ua.presentation.custom;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

public class AnimatedEtgLogoView_ViewBinding implements Unbinder {
  public AnimatedEtgLogoView target;

  public AnimatedEtgLogoView_ViewBinding(AnimatedEtgLogoView target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is not in the source view,
    // and castView does the same when the view has another type.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", FrameLayout.class);
    target.leaf1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_leaf_1, "field 'leaf1'"), R.id.iv_leaf_1, "field 'leaf1'", AppCompatImageView.class);
    target.leaf2 = Utils.castView(Utils.findRequiredView(source, R.id.iv_leaf_2, "field 'leaf2'"), R.id.iv_leaf_2, "field 'leaf2'", AppCompatImageView.class);
    target.leaf3 = Utils.castView(Utils.findRequiredView(source, R.id.iv_leaf_3, "field 'leaf3'"), R.id.iv_leaf_3, "field 'leaf3'", AppCompatImageView.class);
    // The view has no field on the target but must still be present in the layout
    AppCompatImageView etg = Utils.castView(Utils.findRequiredView(source, R.id.iv_etg, "field 'etg'"), R.id.iv_etg, "field 'etg'", AppCompatImageView.class);
    target.ua = Utils.castView(Utils.findRequiredView(source, R.id.iv_ua, "field 'ua'"), R.id.iv_ua, "field 'ua'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AnimatedEtgLogoView target = this.target;
    // Unbinding twice throws, since the first call already cleared the target reference; the
    // container, the leaves and ua are all nulled so the holder no longer points at the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.leaf1 = null;
    target.leaf2 = null;
    target.leaf3 = null;
    target.ua = null;
  }
}

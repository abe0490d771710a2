/*
 * A logo made of three leaf images, a ua image and their container, inflated from the
 * animated_logo layout and driven as one by a single progress value.
 */
package com.ralrimex.etg.ua.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

public class AnimatedEtgLogoView extends FrameLayout {

    public float leafSpacing = AppUtils.dpToPx(12);

    @BindView(R.id.container)
    public FrameLayout container;
    @BindView(R.id.iv_leaf_1)
    public AppCompatImageView leaf1;
    @BindView(R.id.iv_leaf_2)
    public AppCompatImageView leaf2;
    @BindView(R.id.iv_leaf_3)
    public AppCompatImageView leaf3;
    @BindView(R.id.iv_ua)
    public AppCompatImageView ua;


    public AnimatedEtgLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated without a root, bound into this view's fields, then added as its
        // child, so the fields are set before any progress call.
        View view = inflate(getContext(), R.layout.animated_logo, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    /**
     * Alpha and offsets are linear in progress, and leaf3 moves twice as far as leaf2. At progress
     * -1 the leaves reach alpha 0, ua moves 17 dp up, leaf2 12 dp up, leaf3 24 dp up and the
     * container 12 dp down; at 0 nothing is moved.
     */
    public void setAnimationProgress(float progress) {
        leaf1.setAlpha(1 + progress);
        leaf2.setAlpha(1 + progress);
        leaf3.setAlpha(1 + progress);
        ua.setTranslationY(AppUtils.dpToPx(17) * progress);
        leaf2.setTranslationY(leafSpacing * progress);
        leaf3.setTranslationY(leafSpacing * progress * 2);
        container.setTranslationY(-AppUtils.dpToPx(12) * progress);
    }
}

/*
 * Holds a FrameLayout root, an animated logo view, three FrameLayouts and one plain View in final
 * fields for screen code.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrimex.etg.ua.presentation.custom.AnimatedEtgLogoView;

public final class SplashLogoBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    public final FrameLayout firstFrame;
    public final View footerView;
    public final AnimatedEtgLogoView logoView;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;

    /**
     * Of the fourteen arguments only the root, the logo, the three inner FrameLayouts and the last
     * View are kept; the image views and the first three Views are not stored.
     */
    public SplashLogoBinding(FrameLayout frameLayout, AnimatedEtgLogoView animatedEtgLogoView, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView imageView, ImageView imageView2, ImageView imageView3, View view, View view2, View view3, View view4) {
        this.root = frameLayout;
        this.logoView = animatedEtgLogoView;
        this.firstFrame = frameLayout2;
        this.secondFrame = frameLayout3;
        this.thirdFrame = frameLayout4;
        this.footerView = view4;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}

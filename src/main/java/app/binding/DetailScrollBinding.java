package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class DetailScrollBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final MaterialButton button;
    public final TextView footerText;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * The mapping skips positions: the first TextView is titleText, the fourth subtitleText and
     * the fifth footerText. The second button, image and scroll view are not kept.
     */
    public DetailScrollBinding(LinearLayout linearLayout, MaterialButton materialButton, AppCompatImageView appCompatImageView, MaterialButton materialButton2, NestedScrollView nestedScrollView, Toolbar toolbar2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = linearLayout;
        this.button = materialButton;
        this.toolbar = toolbar2;
        this.titleText = textView;
        this.subtitleText = textView4;
        this.footerText = textView5;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

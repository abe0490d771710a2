/*
 * Holds a ConstraintLayout screen with a button, an icon image and two texts, storing each
 * constructor argument directly in a final field.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final AppCompatImageView icon;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * The first TextView becomes titleText and the second messageText. The FrameLayout is not
     * kept.
     */
    public ImageTextBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, FrameLayout frameLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        // No null checks are made, so a null argument is stored as is and fails only when code
        // uses that field.
        this.root = constraintLayout;
        this.button = materialButton;
        this.icon = appCompatImageView;
        this.titleText = textView;
        this.messageText = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

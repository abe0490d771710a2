/*
 * Holds a ConstraintLayout form screen: two buttons, an image, one text input with its layout, a
 * toolbar, a scroll view, a title text and a nested ProgressScrollBinding. The constructor copies
 * arguments into final fields without checks.
 */
package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileFormBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    /**
     * Same object as input; both fields are set from the one TextInputEditText argument, so a
     * change through either affects a single view.
     */
    public final TextInputEditText amountInput;
    public final MaterialButton button;
    public final ProgressScrollBinding innerBinding;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final AppCompatImageView icon;
    public final NestedScrollView scrollView;
    public final MaterialButton secondButton;
    /**
     * Set from the third TextView argument; the first two TextViews are not stored.
     */
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * Arguments map by position: the first button to button, the image to icon, the second button
     * to secondButton, the NestedScrollView to scrollView.
     */
    public ProfileFormBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, AppCompatImageView appCompatImageView, MaterialButton materialButton2, TextInputEditText textInputEditText, ProgressScrollBinding progressScrollBinding, NestedScrollView nestedScrollView, TextInputLayout textInputLayout, Toolbar toolbar2, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.icon = appCompatImageView;
        this.secondButton = materialButton2;
        this.input = textInputEditText;
        this.amountInput = textInputEditText;
        this.innerBinding = progressScrollBinding;
        this.scrollView = nestedScrollView;
        this.inputLayout = textInputLayout;
        this.toolbar = toolbar2;
        this.titleText = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

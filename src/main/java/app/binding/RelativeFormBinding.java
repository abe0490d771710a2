/*
 * Holds a RelativeLayout form with two buttons, one text input with its TextInputLayout, and a
 * nested ProgressScrollBinding. The constructor copies arguments into final fields without checks.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RelativeFormBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;
    public final MaterialButton button;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    /**
     * Passed in whole; getRoot of this class returns the RelativeLayout, not the nested binding's
     * root.
     */
    public final ProgressScrollBinding innerBinding;
    public final MaterialButton secondButton;

    /**
     * The first button is button and the second is secondButton. The input comes before the nested
     * binding and its layout. Both TextViews are not kept.
     */
    public RelativeFormBinding(RelativeLayout relativeLayout, MaterialButton materialButton, MaterialButton materialButton2, TextInputEditText textInputEditText, ProgressScrollBinding progressScrollBinding, TextInputLayout textInputLayout, TextView textView, TextView textView2) {
        this.root = relativeLayout;
        this.button = materialButton;
        this.secondButton = materialButton2;
        this.input = textInputEditText;
        this.innerBinding = progressScrollBinding;
        this.inputLayout = textInputLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}

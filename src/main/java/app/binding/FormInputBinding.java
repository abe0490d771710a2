/*
 * Holds the views of a three-field form inside a ScrollView: two buttons, a nested progress
 * binding, and three text inputs with three TextInputLayouts. The constructor only copies its
 * arguments into final fields and does no lookups or checks, so callers must pass the views in the
 * stated order.
 */
package app.binding;

import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormInputBinding implements androidx.viewbinding.ViewBinding {
    public final ScrollView root;
    public final MaterialButton button;
    /**
     * Inputs and layouts are assigned by position, so swapping two constructor arguments of the
     * same type still compiles but swaps the fields.
     */
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    /**
     * Nested binding whose own root is a FrameLayout; it is reached through this field rather than
     * through getRoot.
     */
    public final ProgressBinding progress;
    public final MaterialButton secondButton;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;
    public final TextInputEditText thirdInput;
    public final TextInputLayout thirdLayout;

    /**
     * Arguments are grouped by type, not by field: two buttons, the progress binding, three
     * inputs, then their three layouts, each in first, second, third order. The ScrollView root is
     * kept too.
     */
    public FormInputBinding(ScrollView scrollView, MaterialButton materialButton, MaterialButton materialButton2, ProgressBinding progressBinding, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3) {
        this.root = scrollView;
        this.button = materialButton;
        this.secondButton = materialButton2;
        this.progress = progressBinding;
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.thirdInput = textInputEditText3;
        this.firstLayout = textInputLayout;
        this.secondLayout = textInputLayout2;
        this.thirdLayout = textInputLayout3;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}

/*
 * Collects the views of a form in a NestedScrollView: three radio buttons in a RadioGroup, one
 * text input with its TextInputLayout, a save button and a nested ProgressScrollBinding. The
 * caller passes every view to the constructor, which stores the ones screen code uses. getRoot
 * returns the scroll view.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RadioFormBinding implements androidx.viewbinding.ViewBinding {
    public final NestedScrollView root;
    public final TextInputLayout tilAccountNumber;
    @NonNull
    public final MaterialRadioButton radio1;
    @NonNull
    public final MaterialRadioButton radio2;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialRadioButton radio3;
    @NonNull
    public final TextInputEditText input;
    @NonNull
    public final ProgressScrollBinding progress;
    /**
     * Radio group that holds the radio buttons.
     */
    @NonNull
    public final RadioGroup group;
    @NonNull
    public final TextInputLayout inputLayout;

    public RadioFormBinding(@NonNull NestedScrollView rootView,
                            @NonNull MaterialRadioButton rb1Year,
                            @NonNull MaterialRadioButton rb2Month,
                            @NonNull MaterialButton saveButton,
                            @NonNull MaterialRadioButton rb3Period,
                            @NonNull TextInputEditText timeInputField,
                            @NonNull FrameLayout flProgress,
                            @NonNull ProgressScrollBinding include,
                            @NonNull RadioGroup timePeriodGroup,
                            @NonNull TextInputLayout tilTimeInputLayout,
                            @NonNull TextView textView) {
        this.root = rootView;
        // radio1, radio2 and radio3 are the views passed as rb1Year, rb2Month and rb3Period;
        // button is saveButton and input is timeInputField.
        this.radio1 = rb1Year;
        this.radio2 = rb2Month;
        this.button = saveButton;
        this.radio3 = rb3Period;
        this.input = timeInputField;
        this.progress = include;
        this.group = timePeriodGroup;
        // inputLayout and tilAccountNumber both refer to the TextInputLayout passed as
        // tilTimeInputLayout, so setting an error through either name affects one view.
        this.inputLayout = tilTimeInputLayout;
        this.tilAccountNumber = tilTimeInputLayout;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}

/*
 * Holds a ConstraintLayout screen with a MaterialButton and two MaterialRadioButtons in final
 * fields for screen code.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioOptionsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final MaterialRadioButton firstRadio;
    public final MaterialRadioButton secondRadio;

    /**
     * Note the argument order: first radio, then the button, then the second radio. The
     * FrameLayout, image, RadioGroup and both TextViews are accepted but not stored.
     */
    public RadioOptionsBinding(ConstraintLayout constraintLayout, MaterialRadioButton materialRadioButton, MaterialButton materialButton, MaterialRadioButton materialRadioButton2, FrameLayout frameLayout, AppCompatImageView appCompatImageView, RadioGroup radioGroup, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.firstRadio = materialRadioButton;
        this.button = materialButton;
        this.secondRadio = materialRadioButton2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

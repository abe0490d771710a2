/*
 * Holds a ConstraintLayout detail screen with a button, a toolbar, three texts and a nested
 * ProgressScrollBinding in final fields, copied from constructor arguments without checks.
 */
package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

public final class ToolbarDetailBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    /**
     * Same object as button; both fields are set from the one MaterialButton argument.
     */
    public final MaterialButton btnChooseAndPay;
    public final MaterialButton button;
    /**
     * Passed in whole; getRoot still returns the outer ConstraintLayout.
     */
    public final ProgressScrollBinding innerBinding;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final Toolbar toolbar;

    /**
     * The first three TextViews become first, second and third text in order. The fourth TextView
     * and both Guidelines are not kept.
     */
    public ToolbarDetailBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, Guideline guideline, Guideline guideline2, ProgressScrollBinding progressScrollBinding, Toolbar toolbar2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.btnChooseAndPay = materialButton;
        this.innerBinding = progressScrollBinding;
        this.toolbar = toolbar2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Holds a ConstraintLayout root, a MaterialButton and three LoopView wheels, so screen code can
 * reach them by field; getRoot returns the root.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

public final class DateWheelBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final LoopView firstWheel;
    public final LoopView secondWheel;
    public final LoopView thirdWheel;

    /**
     * The three LoopViews fill firstWheel, secondWheel and thirdWheel in argument order; the
     * Guideline argument is accepted but not stored.
     */
    public DateWheelBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, Guideline guideline, LoopView loopView, LoopView loopView2, LoopView loopView3) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.firstWheel = loopView;
        this.secondWheel = loopView2;
        this.thirdWheel = loopView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

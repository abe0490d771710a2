/*
 * Keeps a constraint root and one MaterialButton out of the views handed to its constructor, and
 * returns the root from getRoot so the binding works wherever a ViewBinding is expected.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonImageBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton button;

    public ButtonImageBinding(@NonNull ConstraintLayout rootView,
                              @NonNull MaterialButton button,
                              @NonNull FrameLayout btnInfo,
                              @NonNull AppCompatImageView btnCopy,
                              @NonNull TextView delimiter) {
        this.root = rootView;
        // Callers reach the button directly through this field; other children can be found only
        // by searching from root.
        this.button = button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

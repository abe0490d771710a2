/*
 * Collects a constraint-layout screen's progress bar, message text, scroll view and a nested
 * ProgressScrollBinding, all located elsewhere and passed to the constructor. getRoot returns the
 * ConstraintLayout so the screen can be set as content.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

public final class ProgressListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ProgressScrollBinding content;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TextView message;

    public ProgressListBinding(@NonNull ConstraintLayout rootView,
                               @NonNull FragmentContainerView rvAppsList,
                               @NonNull ProgressBar pbProgress,
                               @NonNull FrameLayout flDisableInput,
                               @NonNull Guideline guideline,
                               @NonNull ProgressScrollBinding linearLayout,
                               @NonNull NestedScrollView nestedScrollView,
                               @NonNull TextView tvListTitle) {
        this.root = rootView;
        // progress is the view passed as pbProgress, content is the linearLayout binding, scroll
        // is nestedScrollView, and message is the view passed as tvListTitle.
        this.progress = pbProgress;
        this.content = linearLayout;
        this.scroll = nestedScrollView;
        this.message = tvListTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

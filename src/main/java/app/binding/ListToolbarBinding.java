/*
 * Holds a ConstraintLayout screen with a button, a RecyclerView list, a Toolbar and a nested
 * ProgressScrollBinding. The constructor copies its arguments into final fields in order, with no
 * lookups or checks.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ListToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final RecyclerView list;
    /**
     * Passed in whole; views inside it are reached through this field, not through fields of this
     * class.
     */
    public final ProgressScrollBinding progressScroll;
    public final Toolbar toolbar;

    /**
     * The nested ProgressScrollBinding is kept as progressScroll. Both Guidelines are accepted
     * but not stored.
     */
    public ListToolbarBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, Guideline guideline, Guideline guideline2, ProgressScrollBinding progressScrollBinding, RecyclerView recyclerView, Toolbar toolbar2) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.progressScroll = progressScrollBinding;
        this.list = recyclerView;
        this.toolbar = toolbar2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

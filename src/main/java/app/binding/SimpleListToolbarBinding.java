/*
 * Holds a ConstraintLayout screen with a button, a RecyclerView list and a Toolbar in final
 * fields, filled from constructor arguments without checks.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class SimpleListToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    /**
     * Not a separate view: the constructor assigns it the same MaterialButton as button.
     */
    public final MaterialButton actionButton;
    public final RecyclerView list;
    public final Toolbar toolbar;

    /**
     * Same fields and argument order as RecyclerPageBinding. The ConstraintLayout root is kept
     * too.
     */
    public SimpleListToolbarBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, RecyclerView recyclerView, Toolbar toolbar2) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.actionButton = materialButton;
        this.list = recyclerView;
        this.toolbar = toolbar2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

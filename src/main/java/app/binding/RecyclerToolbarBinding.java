/*
 * Holds a LinearLayout root with a RecyclerView list and a Toolbar in final fields; getRoot
 * returns the LinearLayout, and no lookups or checks are made.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final RecyclerView list;
    public final Toolbar toolbar;

    /**
     * Only the LinearLayout root, the list and the toolbar are kept.
     */
    public RecyclerToolbarBinding(LinearLayout linearLayout, RecyclerView recyclerView, Toolbar toolbar2) {
        this.root = linearLayout;
        this.list = recyclerView;
        this.toolbar = toolbar2;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

/*
 * Binds a constraint-layout root to an inner ConstraintLayout and a RecyclerView. bind searches
 * the root for R.id.inner_container and then R.id.item_list, and builds the binding once both are
 * found. Otherwise it throws, naming the first id that was missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

public final class InnerListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    /**
     * The component this binding manages.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout wrapper;
    @NonNull
    public final ConstraintLayout innerContainer;
    @NonNull
    public final RecyclerView itemList;

    public InnerListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ConstraintLayout innerContainer, @NonNull RecyclerView rvSavedTransfers) {
        this.root = rootView;
        this.rootView = rootView;
        // wrapper is the container argument, which bind sets to the root itself, so after bind,
        // wrapper, root and rootView are one object.
        this.wrapper = container;
        this.innerContainer = innerContainer;
        this.itemList = rvSavedTransfers;
    }

    @NonNull
    public static InnerListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than the missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // id is updated before each lookup so the error names the view that is missing. For
            // example, with inner_container present and item_list absent, the message names
            // item_list.
            id = R.id.inner_container;
            ConstraintLayout innerContainer = rootView.findViewById(R.id.inner_container);
            if (innerContainer == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView rvSavedTransfers = rootView.findViewById(R.id.item_list);
            if (rvSavedTransfers == null) {
                break missingId;
            }

            return new InnerListBinding(
                    (ConstraintLayout) rootView, container, innerContainer, rvSavedTransfers
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

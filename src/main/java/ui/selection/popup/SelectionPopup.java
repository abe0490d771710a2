/*
 * Shows a selectable list as a popup built from views added inside a ConstraintLayout. show adds a
 * transparent overlay over the whole parent, marks the item whose id matches the selected id,
 * places the list below the anchor view and gives it a rounded, stroked background with a
 * triangular pointer. Tapping the overlay or choosing an item removes both views again. The popup
 * view and the overlay are created once in the constructor and reused by every show call.
 */
package ui.selection.popup;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.OffsetEdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.TriangleEdgeTreatment;
import com.ralrimex.etg.ua.R;

import app.binding.InnerListBinding;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.selection.popup.item.SelectionAdapter;
import ui.selection.popup.item.SelectionItem;

public final class SelectionPopup {
    public final ConstraintLayout rootLayout;
    public final InnerListBinding binding;
    public final View overlay;

    public SelectionPopup(ConstraintLayout root) {
        rootLayout = root;
        // Inflated with attachToRoot set to false, so the popup view is not on screen until show
        // adds it.
        binding = InnerListBinding.bind(LayoutInflater.from(root.getContext()).inflate(R.layout.popup_selection, root, false));
        // The overlay gets its id, click listener and constraints only in show.
        overlay = new View(root.getContext());
    }

    public final void show(
        View anchorView,
        List<SelectionItem> items,
        String selectedId,
        Function1<? super SelectionItem, Unit> onSelect
    ) {

        // Transparent full-screen overlay that closes the popup when tapped
        overlay.setOnClickListener(new DismissClickListener(this));
        // ConstraintSet addresses views by id, so the overlay needs an id before the connections
        // below.
        overlay.setId(View.generateViewId());
        // Color 0 is fully transparent, so the overlay catches taps without being visible.
        overlay.setBackgroundColor(0);
        // A zero width and height inside a ConstraintLayout mean match constraints, so the four
        // parent connections below stretch the overlay over the whole parent.
        overlay.setLayoutParams(new androidx.appcompat.widget.LinearLayoutCompat.LayoutParams(0, 0));

        // Added before the popup view, so the popup is drawn above it and taps on the popup do not
        // dismiss it. Calling show again while both views are still attached makes addView throw,
        // because a view can have only one parent.
        rootLayout.addView(overlay);

        ConstraintSet overlayConstraints = new ConstraintSet();
        // clone copies the current constraints of every child, so applyTo keeps the existing
        // layout intact while adding the overlay's constraints.
        overlayConstraints.clone(rootLayout);
        overlayConstraints.connect(overlay.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        overlayConstraints.connect(overlay.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        overlayConstraints.connect(overlay.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
        overlayConstraints.connect(overlay.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        overlayConstraints.applyTo(rootLayout);

        for (SelectionItem item : items) {
            // Every item's flag is reset here: it is true only where the ids are equal. A null
            // selectedId therefore matches only items whose id is null.
            item.selected = Objects.equals(item.id, selectedId);
        }

        RecyclerView itemList = binding.itemList;
        itemList.setLayoutManager(new LinearLayoutManager(anchorView.getContext()));
        // The adapter receives a new list holding the same item objects. Its callback first
        // reports the chosen item, then removes both views, so any choice closes the popup.
        itemList.setAdapter(new SelectionAdapter(new ArrayList<>(items), it -> {
            onSelect.invoke(it);
            rootLayout.removeView(overlay);
            rootLayout.removeView(binding.root);
            return Unit.INSTANCE;
        }));

        // Added after the overlay, so it sits on top and receives taps first.
        rootLayout.addView(binding.root);

        // Place the popup right below the anchor view
        ConstraintSet popupConstraints = new ConstraintSet();
        popupConstraints.clone(rootLayout);
        // The wrapper's top is tied to the anchor's bottom. The anchor therefore needs an id and
        // must be a sibling within rootLayout for this constraint to resolve.
        popupConstraints.connect(binding.wrapper.getId(), ConstraintSet.TOP, anchorView.getId(), ConstraintSet.BOTTOM, 0);
        popupConstraints.applyTo(rootLayout);

        ViewGroup innerContainer = binding.innerContainer;
        // Rounded card with a triangular pointer on its top edge
        OffsetEdgeTreatment topEdge = new OffsetEdgeTreatment(
            new TriangleEdgeTreatment(app.ui.util.AppUtils.dpToPx(5), false),
            app.ui.util.AppUtils.dpToPx(128));
        // The pointer is a 5 dp triangle drawn outward, because inside is false. The offset
        // treatment moves it 128 dp along the top edge, and every corner is rounded by 8 dp.
        ShapeAppearanceModel shapeModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, app.ui.util.AppUtils.dpToPx(8))
            .setTopEdge(topEdge)
            .build();
        MaterialShapeDrawable background = new MaterialShapeDrawable(shapeModel);
        // A 1 dp stroke in a fixed color over a white fill outlines both the card and its pointer.
        background.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#aac3d7")));
        background.setStrokeWidth(app.ui.util.AppUtils.dpToPx(1));
        background.setFillColor(ColorStateList.valueOf(Color.WHITE));
        // A new drawable is set on every show, replacing any background from an earlier call.
        innerContainer.setBackground(background);
    }
}

/*
 * Gathers a relative-layout screen's four buttons, a RecyclerView and a nested
 * ProgressScrollBinding under one object. Every view is located elsewhere and passed in, and the
 * constructor copies a subset into public final fields. getRoot returns the RelativeLayout so the
 * screen can be set as content or added to a parent.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ButtonsListBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final MaterialButton button3;
    @NonNull
    public final MaterialButton button4;
    @NonNull
    public final ProgressScrollBinding progressLayout;
    @NonNull
    public final RecyclerView list;

    public ButtonsListBinding(@NonNull RelativeLayout rootView,
                              @NonNull MaterialButton button1,
                              @NonNull MaterialButton button2,
                              @NonNull MaterialButton button3,
                              @NonNull MaterialButton button4,
                              @NonNull ProgressScrollBinding progressLayout,
                              @NonNull RecyclerView list,
                              @NonNull TextView tvLabel,
                              @NonNull TextView tvNote) {
        this.root = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        // progressLayout is itself a binding, not a view, so its NestedScrollView is reached
        // through progressLayout.getRoot().
        this.progressLayout = progressLayout;
        this.list = list;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}

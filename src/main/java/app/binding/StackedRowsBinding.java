/*
 * Holds an outer LinearLayout, an inner LinearLayout and a title TextView in final fields.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class StackedRowsBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    public final LinearLayout rootView;
    public final TextView titleText;

    public StackedRowsBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView) {
        this.root = linearLayout;
        // rootView is the same LinearLayout as root.
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.titleText = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

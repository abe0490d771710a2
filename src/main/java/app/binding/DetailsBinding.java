/*
 * Collects the views of a scrollable details screen: header and footer shimmer placeholders as
 * nested DoubleShimmerBinding objects, a toolbar, several label and value text views, and confirm
 * and cancel footer buttons. The constructor receives every child already located and stores the
 * ones callers need as public final fields. getRoot returns the NestedScrollView root, and callers
 * reach each stored view directly through its field.
 */
package app.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class DetailsBinding implements androidx.viewbinding.ViewBinding {
    public final NestedScrollView root;
    @NonNull
    public final MaterialButton cancel;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView total;
    @NonNull
    public final MaterialButton confirm;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final DoubleShimmerBinding footer;
    @NonNull
    public final DoubleShimmerBinding header;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView note;

    public DetailsBinding(@NonNull NestedScrollView rootView,
                          @NonNull MaterialButton btnFooterCancel,
                          @NonNull MaterialButton btnFooterConfirm,
                          @NonNull View divider,
                          @NonNull Guideline guideline,
                          @NonNull Guideline guideline2,
                          @NonNull DoubleShimmerBinding llHeaderShimmer,
                          @NonNull TextView tvDateTitle,
                          @NonNull TextView tvDate,
                          @NonNull TextView tvAmountTitle,
                          @NonNull TextView tvAmount,
                          @NonNull TextView textView,
                          @NonNull DoubleShimmerBinding llFooterShimmer,
                          @NonNull TextView tvLabel,
                          @NonNull TextView textView2,
                          @NonNull TextView textView3,
                          @NonNull TextView tvValue,
                          @NonNull TextView textView4,
                          @NonNull Space space,
                          @NonNull Toolbar toolbar,
                          @NonNull TextView tvTitle,
                          @NonNull TextView textView5,
                          @NonNull TextView tvSubtitle,
                          @NonNull TextView textView6,
                          @NonNull TextView tvNote,
                          @NonNull TextView textView7,
                          @NonNull TextView tvTotal,
                          @NonNull TextView textView8) {
        this.root = rootView;
        // cancel and confirm take btnFooterCancel and btnFooterConfirm. header and footer are
        // bindings, so their views are reached through header.getRoot() and footer.getRoot().
        this.cancel = btnFooterCancel;
        this.confirm = btnFooterConfirm;
        this.header = llHeaderShimmer;
        // Each text field takes the tv-prefixed parameter with the matching name, for example
        // tvDate for date and tvTotal for total. Since most parameters are TextView, the compiler
        // cannot flag a call site that passes them in the wrong order.
        this.date = tvDate;
        this.amount = tvAmount;
        this.footer = llFooterShimmer;
        this.label = tvLabel;
        this.value = tvValue;
        this.toolbar = toolbar;
        this.title = tvTitle;
        this.subtitle = tvSubtitle;
        this.note = tvNote;
        this.total = tvTotal;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}

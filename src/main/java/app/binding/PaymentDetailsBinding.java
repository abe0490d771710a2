/*
 * Holds a LinearLayout row made of a container, a label TextView, a text view group and a divider,
 * several of them under more than one field name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class PaymentDetailsBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout itemLayout;
    public final TextView tvItemNameIc;
    public final TextView label;
    public final View barView;
    public final View divider;
    /**
     * The view this binding manages.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final View llText;
    @NonNull
    public final TextView tvLabel;

    public PaymentDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
                                 @NonNull TextView tvLabel, @NonNull View llText, @NonNull View divider) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        // llContainer and itemLayout are one view; tvLabel, tvItemNameIc and label are one
        // TextView; barView and divider are one View. A change made through any alias applies to
        // the same view.
        this.itemLayout = llContainer;
        this.tvLabel = tvLabel;
        this.tvItemNameIc = tvLabel;
        this.label = tvLabel;
        this.llText = llText;
        this.barView = divider;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Keeps the change-tariff screen's views in final fields that the constructor fills once from
 * views the caller has already found. Nothing is looked up or inflated here, and getRoot hands
 * back the constraint layout passed first.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of fragment_change_tariff, as the change-tariff BindingFactory finds them.
 */
public final class FragmentChangeTariffBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnChooseAndPay;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    /**
     * progress is a nested binding, not a view, so the views of that progress part are reached
     * through it, not directly from this class.
     */
    public final ProgressScrollBinding progress;
    public final RecyclerView list;
    public final Toolbar toolbar;

    public FragmentChangeTariffBinding(ConstraintLayout root, MaterialButton btnChooseAndPay, Guideline guidelineLeft,
                                       Guideline guidelineRight, ProgressScrollBinding progress, RecyclerView list,
                                       Toolbar toolbar) {
        this.root = root;
        this.btnChooseAndPay = btnChooseAndPay;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.progress = progress;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

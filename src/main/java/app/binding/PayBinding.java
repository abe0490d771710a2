/*
 * Builds the payment screen's binding by looking up its views under one root and wrapping most of
 * them in a ProfileFormBinding. bind finds the Google Pay button and the recommended-value text
 * once and passes the same references both to the form and to this binding, so each of these views
 * has one object. getRoot defers to the form.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

/**
 * The personal payment screen (layout fragment_personal_pay): the amount form (ProfileFormBinding,
 * as its listeners take it), the recommended amount and the Google Pay button.
 */
public final class PayBinding implements androidx.viewbinding.ViewBinding {
    public final ProfileFormBinding form;
    public final MaterialButton btnGooglePay;
    public final TextView tvRecommendedValue;
    public final NestedScrollView scrollView;

    public PayBinding(ProfileFormBinding form, MaterialButton btnGooglePay, TextView tvRecommendedValue) {
        this.form = form;
        this.btnGooglePay = btnGooglePay;
        this.tvRecommendedValue = tvRecommendedValue;
        // scrollView is read from the form instead of being looked up again, so it is whatever
        // view the form keeps under that name.
        this.scrollView = form.scrollView;
    }

    public static PayBinding bind(View view) {
        MaterialButton googlePay = view.findViewById(R.id.btn_google_pay);
        TextView recommended = view.findViewById(R.id.tv_recommended_value);
        // The root is cast to ConstraintLayout and several lookups are cast to their view types. A
        // layout with another root type, or with another view type under one of those ids, fails
        // here with ClassCastException.
        ProfileFormBinding form = new ProfileFormBinding((ConstraintLayout) view, view.findViewById(R.id.btn_pay),
                (AppCompatImageView) view.findViewById(R.id.iv_icon), googlePay,
                (TextInputEditText) view.findViewById(R.id.et_amount),
                ProgressScrollBinding.bind(view.findViewById(R.id.progress)),
                (NestedScrollView) view.findViewById(R.id.scroll_view),
                (TextInputLayout) view.findViewById(R.id.til_amount), view.findViewById(R.id.toolbar),
                view.findViewById(R.id.tv_subtitle), recommended, view.findViewById(R.id.tv_title));
        return new PayBinding(form, googlePay, recommended);
    }

    @Override
    public View getRoot() {
        return form.getRoot();
    }
}

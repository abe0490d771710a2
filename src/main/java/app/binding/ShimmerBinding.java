/*
 * Binds a constraint-layout item made of two images, a ProgressRetryShimmer, a clickable
 * ConstraintLayout and three text views. bind looks up seven ids in a fixed order under the given
 * root. Only when all are found does it cast the root and build the binding; otherwise it throws a
 * NullPointerException naming the first id that was not found. The constructor can also be called
 * directly with views located elsewhere.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrimex.etg.ua.presentation.custom.progress_retry_shimmer.ProgressRetryShimmer;
import android.view.View;
import com.ralrimex.etg.ua.R;

/**
 * Holds views passed in by the caller, or found by bind.
 */
public final class ShimmerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    /**
     * The view this binding manages.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final TextView title;
    @NonNull
    public final ProgressRetryShimmer shimmer;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView status;

    public ShimmerBinding(@NonNull ConstraintLayout rootView,
                          @NonNull ImageView imgLeft,
                          @NonNull ImageView imgRight,
                          @NonNull ProgressRetryShimmer llShimmer,
                          @NonNull ConstraintLayout llClick,
                          @NonNull TextView tvButtonText,
                          @NonNull TextView tvClean,
                          @NonNull TextView btn) {
        this.root = rootView;
        // root and rootView are the same object; getRoot returns root.
        this.rootView = rootView;
        this.image1 = imgLeft;
        this.image2 = imgRight;
        this.shimmer = llShimmer;
        // container is the view passed as llClick. title, subtitle and status are the views passed
        // as tvButtonText, tvClean and btn, so btn is exposed as a TextView named status.
        this.container = llClick;
        this.title = tvButtonText;
        this.subtitle = tvClean;
        this.status = btn;
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, and the nested ifs stop at the first null, so
        // id always holds the missing one when control falls through. For example, with img_left
        // and img_right present but ll_shimmer absent, the message names ll_shimmer.
        int id = R.id.img_left;
        ImageView imgLeft = rootView.findViewById(R.id.img_left);
        if (imgLeft != null) {
            id = R.id.img_right;
            ImageView imgRight = rootView.findViewById(R.id.img_right);
            if (imgRight != null) {
                id = R.id.ll_shimmer;
                ProgressRetryShimmer llShimmer = rootView.findViewById(R.id.ll_shimmer);
                if (llShimmer != null) {
                    id = R.id.ll_click;
                    ConstraintLayout llClick = rootView.findViewById(R.id.ll_click);
                    if (llClick != null) {
                        id = R.id.tv_button_text;
                        TextView tvButtonText = rootView.findViewById(R.id.tv_button_text);
                        if (tvButtonText != null) {
                            id = R.id.tv_clean;
                            TextView tvClean = rootView.findViewById(R.id.tv_clean);
                            if (tvClean != null) {
                                id = R.id.btn;
                                TextView btn = rootView.findViewById(R.id.btn);
                                if (btn != null) {
                                    // The root cast runs only after all seven views are found, and
                                    // it requires a ConstraintLayout.
                                    return new ShimmerBinding((ConstraintLayout) rootView, imgLeft, imgRight, llShimmer, llClick, tvButtonText, tvClean, btn);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

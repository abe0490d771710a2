/*
 * RecyclerView list adapter for application-detail rows. onCreateViewHolder inflates the row
 * layout, checks that its progress view and both text views exist, and wraps them in a binding.
 * Each new holder receives the adapter's current retryAction. onBindViewHolder chooses the row's
 * look from its ViewState: data rows hide the progress view and fill the label and value, and the
 * next two states show loading or error. DIFF_CALLBACK matches items by label resource and state
 * and compares their content by full equality.
 */
package app.applicationdetail.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.progress_retry_shimmer.ProgressRetryShimmer;

import app.binding.ProgressRetryCardBinding;
import app.util.BundleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDetailsAdapter extends ListAdapter<ApplicationDetailItem, ApplicationDetailViewHolder> {
    /**
     * Read when a holder is created, so a value assigned later reaches only holders created
     * afterwards.
     */
    public Function0<Unit> retryAction = NoOpRetryCallback.INSTANCE;

    @Override
    public ApplicationDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = BundleBuilder.inflate(parent, R.layout.item_application_details, parent, false);
        // Tracks which view is being looked up, for the error message below.
        int missingId = R.id.progress;
        // Each successful lookup moves missingId on to the next view, so the exception names the
        // first view the layout lacks.
        ProgressRetryShimmer progressRetry = (ProgressRetryShimmer) view.findViewById(R.id.progress);
        if (progressRetry != null) {
            missingId = R.id.tv_field_name;
            TextView firstText = (TextView) view.findViewById(R.id.tv_field_name);
            if (firstText != null) {
                missingId = R.id.tv_field_value;
                TextView secondText = (TextView) view.findViewById(R.id.tv_field_value);
                if (secondText != null) {
                    // The cast assumes the row layout's root is a ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    ProgressRetryCardBinding binding = new ProgressRetryCardBinding(layout, progressRetry, firstText, secondText);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
                    Function0<Unit> onRetry = this.retryAction;
                    return new ApplicationDetailViewHolder(binding, onRetry);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(ApplicationDetailViewHolder holder, int position) {
        ApplicationDetailViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        ApplicationDetailItem data = (ApplicationDetailItem) item;
        Intrinsics.checkNotNullParameter(data, "item");
        ProgressRetryCardBinding myBinding = viewHolder.binding;
        // The retry callback is set again on every bind, so a recycled holder uses the callback it
        // was created with.
        myBinding.progressRetry.setOnRetry(viewHolder.onRetry);
        // Branches on the constant's position: 0 shows data, 1 loading and 2 error, while any
        // later constant leaves the row as it was last bound; reordering ViewState changes which
        // branch runs.
        int i = data.itemState.ordinal();
        if (i == 0) {
            myBinding.progressRetry.setState(ProgressRetryShimmer.State.HIDDEN);
            int resId = data.fieldNameRes;
            // Resource 0 means no label resource, so the plain fieldName is shown; otherwise the
            // label comes from the string resource.
            if (resId == 0) {
                myBinding.firstText.setText(data.fieldName);
            } else {
                myBinding.firstText.setText(resId);
            }
            myBinding.secondText.setText(data.fieldValue);
        } else if (i == 1) {
            // In the loading and error states the text views are not touched and keep whatever
            // text they last held.
            myBinding.progressRetry.setState(ProgressRetryShimmer.State.LOADING);
        } else if (i == 2) {
            myBinding.progressRetry.setState(ProgressRetryShimmer.State.ERROR);
        }
    }

    public static final DiffUtil.ItemCallback<ApplicationDetailItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<ApplicationDetailItem>() {
        @Override
        public boolean areContentsTheSame(ApplicationDetailItem oldItem, ApplicationDetailItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents match only when all four fields are equal.
            return Intrinsics.areEqual((Object) oldItem, (Object) newItem);
        }

        @Override
        public boolean areItemsTheSame(ApplicationDetailItem oldItem, ApplicationDetailItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity ignores the texts. For example, two rows labelled only by fieldName both
            // have resource 0 and count as the same item when their states match, and then differ
            // only in content.
            if (oldItem.fieldNameRes == newItem.fieldNameRes && oldItem.itemState == newItem.itemState) {
                return true;
            }
            return false;
        }
    };

    public ApplicationDetailsAdapter() {
        super(DIFF_CALLBACK);
    }
}

/*
 * Inflates and binds the item_personal_payment_account layout. inflate creates the view tree and
 * hands it to bind, which finds the container, a nested progress view and four text views by id
 * and then builds the binding. Each text view is exposed twice, under a short name and a
 * tv-prefixed name, and root and rootView are one object. A missing id stops bind with a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrimex.etg.ua.R;

public final class PaymentAccountItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Each unannotated field here points at the same view as its tv-prefixed twin below; the
     * constructor sets both together.
     */
    public final ConstraintLayout root;
    public final TextView amount;
    public final TextView cardMask;
    public final TextView datetime;
    public final TextView status;
    /**
     * The view this binding manages.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * TextView that displays the amount.
     */
    @NonNull
    public final TextView tvAmount;
    /**
     * TextView that displays the masked card number.
     */
    @NonNull
    public final TextView tvCardMask;
    /**
     * TextView that displays the date and time.
     */
    @NonNull
    public final TextView tvDatetime;
    /**
     * TextView that displays the status.
     */
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final ProgressBinding progress;

    public PaymentAccountItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull LinearLayout container,
                                     @NonNull ProgressBinding progress,
                                     @NonNull TextView amount,
                                     @NonNull TextView cardMask,
                                     @NonNull TextView datetime,
                                     @NonNull TextView status) {
        this.root = rootView;
        this.rootView = rootView;
        this.progress = progress;
        this.tvAmount = amount;
        this.amount = amount;
        this.tvCardMask = cardMask;
        this.cardMask = cardMask;
        this.tvDatetime = datetime;
        this.datetime = datetime;
        this.tvStatus = status;
        this.status = status;
    }

    @NonNull
    public static PaymentAccountItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToRoot) {
        // Inflating with attachToRoot false makes inflate return the item's own root rather than
        // parent, which bind needs; the view is then added to parent by hand. parent may be null
        // only when attachToRoot is false, since otherwise addView is called on it.
        View root = inflater.inflate(R.layout.item_personal_payment_account, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentAccountItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in a fixed order: ll_container, progress, tv_amount, tv_card_mask,
            // tv_datetime, tv_status. The first one not found sets id and breaks out of the block,
            // so only that id is reported. For example, a layout lacking both tv_datetime and
            // tv_status reports tv_datetime.
            LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
            if (llContainer == null) {
                id = R.id.ll_container;
                break missingId;
            }

            View progress = rootView.findViewById(R.id.progress);
            if (progress == null) {
                id = R.id.progress;
                break missingId;
            }

            // ProgressBinding.bind runs before the text views are checked, so any exception from
            // it surfaces ahead of a missing text view.
            ProgressBinding pb = ProgressBinding.bind(progress);

            View tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                id = R.id.tv_amount;
                break missingId;
            }

            View tvCard = rootView.findViewById(R.id.tv_card_mask);
            if (tvCard == null) {
                id = R.id.tv_card_mask;
                break missingId;
            }

            View tvDatetime = rootView.findViewById(R.id.tv_datetime);
            if (tvDatetime == null) {
                id = R.id.tv_datetime;
                break missingId;
            }

            View tvStatus = rootView.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                id = R.id.tv_status;
                break missingId;
            }

            // The text views are found as plain View and cast here, so an id that exists but is
            // not a TextView fails with ClassCastException. The root must likewise be a
            // ConstraintLayout.
            return new PaymentAccountItemBinding(
                    (ConstraintLayout) rootView,
                    llContainer,
                    pb,
                    (TextView) tvAmount,
                    (TextView) tvCard,
                    (TextView) tvDatetime,
                    (TextView) tvStatus
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Shows pages of payment account records in a RecyclerView. The Paging library feeds
 * PaymentAccountItemModel objects into this adapter, and DIFF_CALLBACK decides which rows changed.
 * onCreateViewHolder inflates one PaymentAccountItemBinding per holder. onBindViewHolder fills in
 * the amount, the source and card line, the date and the status from the wrapped
 * PaymentAccountItem.
 */
package app.payment.account.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountItem;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.binding.PaymentAccountItemBinding;
import app.locale.DateUtils2;

import kotlin.jvm.internal.Intrinsics;

/**
 * onCreateViewHolder only ever returns PaymentAccountViewHolder, and onBindViewHolder casts to
 * that type, so the two methods must change together.
 */
public final class PaymentAccountAdapter extends PagingDataAdapter {
    // Items and their contents match when the wrapped payment account items are equal.
    public static final DiffUtil.ItemCallback<PaymentAccountItemModel> DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            PaymentAccountItemModel oldItem = (PaymentAccountItemModel) oldObject;
            PaymentAccountItemModel newItem = (PaymentAccountItemModel) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.paymentAccountItem, newItem.paymentAccountItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            PaymentAccountItemModel oldItem = (PaymentAccountItemModel) oldObject;
            PaymentAccountItemModel newItem = (PaymentAccountItemModel) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.paymentAccountItem, newItem.paymentAccountItem);
        }
    };

    public PaymentAccountAdapter() {
        // The paging base class receives the callback and uses it to work out row updates when new
        // paged data is submitted.
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentAccountViewHolder viewHolder = (PaymentAccountViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // getItem can return null for a position whose page is not loaded yet; such a row is left
        // as it is and nothing below runs for it.
        Object item = getItem(position);
        PaymentAccountItemModel paymentAccountDH = (PaymentAccountItemModel) item;
        if (paymentAccountDH != null) {
            Intrinsics.checkNotNullParameter(paymentAccountDH, "item");
            PaymentAccountItemBinding binding = viewHolder.binding;
            PaymentAccountItem paymentAccountItem = paymentAccountDH.paymentAccountItem;
            View progressRoot = binding.progress.root;
            Intrinsics.checkNotNullExpressionValue(progressRoot, "progress.root");
            // Each bind hides the row's own progress view, so a bound row shows its data instead
            // of the progress view.
            progressRoot.setVisibility(View.GONE);
            TextView amountView = binding.amount;
            // The amount is divided by 100 and printed with two decimals, so 12345 becomes
            // "123.45"; no locale is passed to format, so the decimal separator follows the
            // device's default locale.
            String amountText = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((float) paymentAccountItem.getAmount()) / 100.0f)}, 1));
            Intrinsics.checkNotNullExpressionValue(amountText, "format(format, *args)");
            amountView.setText(amountText);
            TextView cardMaskView = binding.cardMask;
            Object[] args = new Object[2];
            args[0] = paymentAccountItem.getSource();
            String cardNumber = paymentAccountItem.getCardNumber();
            // A missing card number becomes an empty string, so the line shows the source followed
            // by one space instead of the text "null".
            if (cardNumber == null) {
                cardNumber = "";
            }
            args[1] = cardNumber;
            String cardMaskText = String.format("%s %s", Arrays.copyOf(args, 2));
            Intrinsics.checkNotNullExpressionValue(cardMaskText, "format(this, *args)");
            cardMaskView.setText(cardMaskText);
            TextView datetimeView = binding.datetime;
            String createdAt = paymentAccountItem.getCreatedAt();
            Locale locale = DateUtils2.locale;
            // createdAt is read with its time ("yyyy-MM-dd'T'HH:mm:ss", as the server sends it).
            SimpleDateFormat inputFormat = new SimpleDateFormat(DateUtils2.SERVER_DATE_TIME, Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Stays empty when parsing throws or yields no date, so the date view is then cleared
            // instead of showing the raw server string.
            String formattedDate = "";
            try {
                Date date = inputFormat.parse(createdAt);
                if (date != null) {
                    formattedDate = outputFormat.format(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            datetimeView.setText(formattedDate);
            TextView statusView = binding.status;
            int status = paymentAccountItem.getStatus();
            // Status 1 maps to the verification-required text and 3 to the success text; every
            // other value, such as 0 or 2, maps to the not-success text.
            statusView.setText((status == 1 || status == 3) ? status != 3 ? R.string.application_view_text_verification_required : R.string.application_view_text_success : R.string.application_view_text_not_success);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated without attaching it to parent (false), because RecyclerView adds
        // the holder's view itself.
        PaymentAccountItemBinding binding = PaymentAccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new PaymentAccountViewHolder(binding);
    }
}

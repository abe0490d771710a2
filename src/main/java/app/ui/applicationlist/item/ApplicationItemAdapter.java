/*
 * RecyclerView list adapter for application rows. Rows are diffed by ITEM_CALLBACK and inflated
 * into ItemApplicationBinding views through lookups that are each checked. They are bound by
 * state: DATA rows fill the name, type, status, date, address and rejection fields and become
 * clickable, while LOADING and ERROR rows only switch the progress widget. The click and retry
 * callbacks are public fields that the owner replaces. Each view holder keeps the values present
 * when it was created.
 */
package app.ui.applicationlist.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.personal.LeadsDetails;
import com.ralrimex.etg.ua.presentation.custom.progress_retry_shimmer.ProgressRetryShimmer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.binding.ItemApplicationBinding;
import app.locale.DateUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplicationItemAdapter extends ListAdapter<ApplicationItem, ApplicationItemViewHolder> {

    /**
     * Items match only when they are fully equal, and contents match when the detail ids and
     * states agree. A row whose details change but keep the same id therefore counts as a
     * different item, handled as a removal and an insertion rather than a rebind in place.
     */
    public static final DiffUtil.ItemCallback<ApplicationItem> ITEM_CALLBACK =
            new DiffUtil.ItemCallback<ApplicationItem>() {

                @Override
                public boolean areItemsTheSame(ApplicationItem oldItem, ApplicationItem newItem) {
                    return Objects.equals(oldItem, newItem);
                }

                @Override
                public boolean areContentsTheSame(ApplicationItem oldItem, ApplicationItem newItem) {
                    LeadsDetails oldDetails = oldItem.applicationDetails;
                    // Null details count as a null id, so two detail-less rows compare equal on
                    // id.
                    String oldId = oldDetails == null ? null : oldDetails.getId();
                    LeadsDetails newDetails = newItem.applicationDetails;
                    return Objects.equals(oldId, newDetails != null ? newDetails.getId() : null)
                            && oldItem.itemState == newItem.itemState;
                }
            };

    /**
     * Read in onCreateViewHolder and handed to each new holder, so replacing it affects only
     * holders created afterwards.
     */
    public Function0<Unit> onRetry = ItemRetryNoOpAction.INSTANCE;
    public Function1<? super Integer, Unit> onItemClick = ItemClickNoOpAction.INSTANCE;

    @Override
    public void onBindViewHolder(ApplicationItemViewHolder holder, int position) {
        ApplicationItem item = getItem(position);
        ItemApplicationBinding binding = holder.binding;
        // A fresh retry action is set on every bind; it reads the holder's onRetry only when
        // invoked.
        binding.progress.setOnRetry(new ApplicationItemRetryAction(holder));
        // Holders are recycled, so a holder that last showed a DATA row must not stay clickable
        // when it is rebound as LOADING or ERROR.
        binding.llContainer.setOnClickListener(null);

        switch (item.itemState) {
            case DATA: {
                // Only DATA rows set this listener. Other states leave it cleared.
                binding.llContainer.setOnClickListener(new ApplicationItemClickListener(holder));
                binding.progress.setState(ProgressRetryShimmer.State.HIDDEN);
                LeadsDetails details = item.applicationDetails;
                if (details != null) {
                    String lastName = details.getLastName();
                    String firstName = details.getFirstName();
                    String middleName = details.getMiddleName();
                    // Null name parts become empty strings: last name A, first name B and no
                    // middle name give "A B " with a trailing space.
                    binding.tvProfileName.setText(String.format("%s %s %s",
                            lastName == null ? "" : lastName,
                            firstName == null ? "" : firstName,
                            middleName != null ? middleName : ""));
                    binding.tvType.setText(details.getObjectType());
                    binding.tvStatus.setText(details.getStageName());

                    String creationDate = details.getCreationDate();
                    Locale defaultLocale = DateUtils2.defaultLocale;
                    // Parses in the default locale with no time zone. parse(String) reads from the
                    // start and ignores any text after the pattern, so trailing fractions or
                    // offsets do not make it fail.
                    SimpleDateFormat inputFormat =
                            new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.getDefault());
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                    // Stays null when the date is missing or cannot be parsed; a parse failure is
                    // only logged, and tvDate then shows empty.
                    String formattedDate = null;
                    if (creationDate != null) {
                        try {
                            Date date = inputFormat.parse(creationDate);
                            if (date != null) {
                                formattedDate = outputFormat.format(date);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    binding.tvDate.setText(formattedDate);
                    binding.tvAddress.setText(details.getFullAddress());

                    // The reason text and its separator are shown or hidden together, and both are
                    // set on every bind because recycled holders keep their earlier visibility.
                    if (details.getRejectReason() == null) {
                        binding.tvRejectionReason.setVisibility(View.GONE);
                        binding.vRejectionSeparator.setVisibility(View.GONE);
                    } else {
                        binding.tvRejectionReason.setVisibility(View.VISIBLE);
                        binding.vRejectionSeparator.setVisibility(View.VISIBLE);
                        binding.tvRejectionReason.setText(details.getRejectReason());
                    }
                }
                break;
            }
            // LOADING and ERROR change only the progress widget; the text views keep whatever the
            // recycled holder last showed.
            case LOADING:
                binding.progress.setState(ProgressRetryShimmer.State.LOADING);
                break;
            case ERROR:
                binding.progress.setState(ProgressRetryShimmer.State.ERROR);
                break;
            // Any other state gets nothing beyond the retry action and the cleared click listener.
            default:
                break;
        }
    }

    @Override
    public ApplicationItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_application, parent, false);
        // Id of the first view that could not be found, for the error message
        int missingId = R.id.ll_container;
        // missingId is advanced just before each lookup, so a null result leaves it naming that
        // view. Example: if ll_container, progress and tv_address are found but tv_date is not,
        // the nesting stops with missingId equal to R.id.tv_date.
        LinearLayout llContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        if (llContainer != null) {
            missingId = R.id.progress;
            ProgressRetryShimmer progress = (ProgressRetryShimmer) view.findViewById(R.id.progress);
            if (progress != null) {
                missingId = R.id.tv_address;
                TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
                if (tvAddress != null) {
                    missingId = R.id.tv_date;
                    TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
                    if (tvDate != null) {
                        missingId = R.id.tv_profile_name;
                        TextView tvProfileName = (TextView) view.findViewById(R.id.tv_profile_name);
                        if (tvProfileName != null) {
                            missingId = R.id.tv_rejection_reason;
                            TextView tvRejectionReason = (TextView) view.findViewById(R.id.tv_rejection_reason);
                            if (tvRejectionReason != null) {
                                missingId = R.id.tv_status;
                                TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
                                if (tvStatus != null) {
                                    missingId = R.id.tv_type;
                                    TextView tvType = (TextView) view.findViewById(R.id.tv_type);
                                    if (tvType != null) {
                                        missingId = R.id.v_rejection_separator;
                                        View vRejectionSeparator = view.findViewById(R.id.v_rejection_separator);
                                        if (vRejectionSeparator != null) {
                                            // The inflated root must be a ConstraintLayout, or
                                            // this cast throws.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            ItemApplicationBinding binding = new ItemApplicationBinding(root,
                                                    llContainer, progress, tvAddress, tvDate, tvProfileName,
                                                    tvRejectionReason, tvStatus, tvType, vRejectionSeparator);
                                            // Captures the current onItemClick and onRetry; later
                                            // changes to those adapter fields do not reach this
                                            // holder.
                                            return new ApplicationItemViewHolder(binding, onItemClick, onRetry);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public ApplicationItemAdapter() {
        super(ITEM_CALLBACK);
    }

    /**
     * Default retry callback that does nothing.
     */
    public static final class ItemRetryNoOpAction implements Function0<Unit> {
        public static final ItemRetryNoOpAction INSTANCE = new ItemRetryNoOpAction();

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Default click callback that ignores the position.
     */
    public static final class ItemClickNoOpAction implements Function1<Integer, Unit> {
        public static final ItemClickNoOpAction INSTANCE = new ItemClickNoOpAction();

        @Override
        public Unit invoke(Integer itemPosition) {
            return Unit.INSTANCE;
        }
    }
}

/*
 * RecyclerView adapter that draws one column per entry with two bars, the first and second values
 * scaled against the entry's total, under a day or month label, and keeps at most one entry
 * selected. Each holder is created with an ItemSelectionListener bound to this adapter, which
 * calls select. select flips the flags, sends "selection" payload rebinds and fills and positions
 * two shared limit labels beside the selected column. The labels and recyclerView must be set
 * before select runs; the scroll listener and onViewAttachedToWindow keep the labels aligned as
 * columns move.
 */
package chart.connectionpoint;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.main.home.adapter.connectionPoint.ChartConnectionPointVH;

import app.util.BundleBuilder;
import app.locale.DateUtils2;
import app.locale.NumberFormatter;
import app.ui.listener.IndexSelectionListener;
import app.ui.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ConnectionPointAdapter extends RecyclerView.Adapter {
    public List<ConnectionPointEntry> items;
    /**
     * Set only in onAttachedToRecyclerView, and select dereferences it, so select must not run
     * before the adapter is attached.
     */
    public RecyclerView recyclerView;
    /**
     * Not created here: both labels must be assigned from outside before select,
     * onViewAttachedToWindow or the scroll listener touch them.
     */
    public RelativeLayout rightLabel;
    public RelativeLayout leftLabel;
    /**
     * Chart height in pixels, used to turn a value into a label Y offset.
     */
    public int itemHeight = AppUtils.dpToPx(148);

    /**
     * Optional; select calls it after the labels are updated.
     */
    public IndexSelectionListener selectionListener;

    // Keeps the limit labels in place relative to the scrolled bars
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Labels are shifted only while both are shown; hidden labels keep a stale X until the
            // next select or attach sets it again.
            if (leftLabel.getVisibility() == View.VISIBLE && rightLabel.getVisibility() == View.VISIBLE) {
                // Content moves left by dx, so e.g. dx 30 moves a label at x 200 to 170.
                leftLabel.setX(leftLabel.getX() - dx);
                rightLabel.setX(rightLabel.getX() - dx);
            }
        }
    };

    public ConnectionPointAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Precondition: position is a valid index and the adapter is attached. The backing item is not
     * checked here; ItemSelectionListener does that. Selecting the position that is already
     * selected clears the flag and sets it again, so the entry stays selected.
     */
    public void select(int position) {
        int selectedIndex = findSelectedIndex();
        if (selectedIndex == -1) {
            items.get(position).selected = true;
        } else {
            items.get(selectedIndex).selected = false;
            // The "selection" payload routes to the payload bind, which restyles without
            // recomputing bar heights.
            notifyItemChanged(selectedIndex, "selection");
            items.get(position).selected = true;
        }
        notifyItemChanged(position, "selection");

        // Null when the position has no laid-out holder, e.g. when it is scrolled off screen; the
        // labels then keep their old text and place.
        ChartConnectionPointVH holder = (ChartConnectionPointVH) recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            ConnectionPointEntry entry = items.get(holder.getAdapterPosition());

            TextView tvLeft = leftLabel.findViewById(R.id.tv);
            // The left label shows secondValue and the right label shows firstValue, matching the
            // Y formulas below.
            tvLeft.setText(leftLabel.getResources().getString(R.string.limit, NumberFormatter.formatWhole(entry.secondValue)));
            TextView tvRight = rightLabel.findViewById(R.id.tv);

            tvRight.setText(rightLabel.getResources().getString(R.string.limit, NumberFormatter.formatWhole(entry.firstValue)));
            // Y falls as the value grows: itemHeight 400, secondValue 25 and total 100 give 400 -
            // 100 = 300, plus 10dp.
            leftLabel.setY((float) (itemHeight - entry.secondValue * itemHeight / entry.total + AppUtils.dpToPx(10)));
            rightLabel.setY((float) (itemHeight - entry.firstValue * itemHeight / entry.total + AppUtils.dpToPx(10)));
            // new Handler() binds to the calling thread's Looper, so select needs a thread that
            // has one, such as the main thread. The left label is placed on a later loop pass,
            // while the right label is placed at once from the holder's current X.
            new Handler().post(new AlignEndRunnable(this, holder));
            rightLabel.setX(holder.itemView.getX() + holder.itemView.getWidth());
            // Both labels hide only when both values are zero; a single zero value still shows
            // both.
            if (entry.firstValue == 0 && entry.secondValue == 0) {
                leftLabel.setVisibility(View.GONE);
                rightLabel.setVisibility(View.GONE);
            } else {
                leftLabel.setVisibility(View.VISIBLE);
                rightLabel.setVisibility(View.VISIBLE);
            }
        }

        if (selectionListener != null) {
            selectionListener.onIndexSelected(position);
        }
    }

    /**
     * The selected entry's position, or -1 when none is selected (the name the bindings use).
     */
    public int getSelectedPosition() {
        return findSelectedIndex();
    }

    /**
     * Linear scan that returns the first selected index, or -1 when none is selected; select keeps
     * at most one flag set.
     */
    public int findSelectedIndex() {
        for (int i = 0; i < items.size(); i++) {
            ConnectionPointEntry entry = items.get(i);
            if (entry.selected) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = BundleBuilder.inflate(parent, R.layout.item_chart_grouped, parent, false);
        // Every holder gets its own ItemSelectionListener, so clicks pass the backing-item check
        // before reaching select.
        return new ChartConnectionPointVH(itemView, new ItemSelectionListener(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChartConnectionPointVH vh = (ChartConnectionPointVH) holder;
        ConnectionPointEntry entry = items.get(position);
        String label;
        // showDay labels the column by day of month, e.g. "7"; otherwise MONTH_NAMES is indexed by
        // the zero-based Calendar.MONTH.
        if (entry.showDay) {
            label = new SimpleDateFormat("d", Locale.getDefault()).format(entry.date);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(entry.date);
            label = DateUtils2.MONTH_NAMES[calendar.get(Calendar.MONTH)];
        }
        vh.tv_item_name_icg.setText(label);

        vh.v_first_progress_icg.setSelected(entry.selected);
        vh.v_second_progress_icg.setSelected(entry.selected);
        // A null item gives a zero-height bar; otherwise the height is minWidthPx scaled by value
        // over total and truncated, e.g. 300 * 50 / 200 = 75.
        vh.firstProgressParams.height = entry.item == null ? 0 : (int) (vh.minWidthPx * entry.firstValue / entry.total);
        vh.secondProgressParams.height = entry.item == null ? 0 : (int) (vh.minWidthPx * entry.secondValue / entry.total);
        vh.v_first_progress_icg.setLayoutParams(vh.secondProgressParams);
        vh.v_second_progress_icg.setLayoutParams(vh.firstProgressParams);
        if (entry.selected) {
            vh.tv_item_name_icg.setTextColor(Color.parseColor("#3065af"));
            vh.tv_item_name_icg.setTypeface(vh.boldTypeface, Typeface.BOLD);
        } else {
            vh.tv_item_name_icg.setTextColor(Color.parseColor("#aac3d7"));
            vh.tv_item_name_icg.setTypeface(vh.bookTypeface, Typeface.NORMAL);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ChartConnectionPointVH vh = (ChartConnectionPointVH) holder;
        // Empty payloads mean a full rebind. Any payload, such as "selection" from select, only
        // updates the selection styling and leaves bar heights and labels as they were.
        if (payloads.isEmpty()) {
            onBindViewHolder(vh, position);
        } else {
            ConnectionPointEntry entry = items.get(position);
            vh.v_first_progress_icg.setSelected(entry.selected);
            vh.v_second_progress_icg.setSelected(entry.selected);
            if (entry.selected) {
                vh.tv_item_name_icg.setTextColor(Color.parseColor("#3065af"));
                vh.tv_item_name_icg.setTypeface(vh.boldTypeface, Typeface.BOLD);
            } else {
                vh.tv_item_name_icg.setTextColor(Color.parseColor("#aac3d7"));
                vh.tv_item_name_icg.setTypeface(vh.bookTypeface, Typeface.NORMAL);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Stored for the holder lookup in select.
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this.scrollListener);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ChartConnectionPointVH vh = (ChartConnectionPointVH) holder;
        // Runs each time a holder comes on screen, e.g. when scrolling back to the selected
        // column; only a selected entry refreshes the labels, and unselected attaches leave them
        // untouched.
        ConnectionPointEntry entry = items.get(vh.getAdapterPosition());
        if (entry.selected) {
            ((TextView) leftLabel.findViewById(R.id.tv)).setText(leftLabel.getResources().getString(R.string.limit,
                    NumberFormatter.formatWhole(entry.secondValue)));
            ((TextView) rightLabel.findViewById(R.id.tv)).setText(rightLabel.getResources().getString(R.string.limit,
                    NumberFormatter.formatWhole(entry.firstValue)));
            leftLabel.setY((float) (itemHeight - entry.secondValue * itemHeight / entry.total + AppUtils.dpToPx(10)));
            rightLabel.setY((float) (itemHeight - entry.firstValue * itemHeight / entry.total + AppUtils.dpToPx(10)));
            // Same rule as in select: both labels hide only when both values are zero.
            if (entry.firstValue == 0 && entry.secondValue == 0) {
                leftLabel.setVisibility(View.GONE);
                rightLabel.setVisibility(View.GONE);
            } else {
                leftLabel.setVisibility(View.VISIBLE);
                rightLabel.setVisibility(View.VISIBLE);
            }
            // Horizontal placement needs the holder's laid-out position
            new Handler().post(new AlignBothRunnable(this, vh));
        }
    }

    public ConnectionPointEntry getItem(int position) {
        return items.get(position);
    }
}

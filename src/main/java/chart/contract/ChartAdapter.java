/*
 * Single-bar chart adapter: each entry's value is drawn as one bar scaled against its total, under
 * a day or month label, and at most one entry is selected. Clicks travel from ItemClickListener
 * through ChartItemSelectionListener to select. select updates the flags, sends "selection"
 * payload rebinds, then fills and places the one shared limit label just right of the selected
 * bar. leftLabel and recyclerView (set on attach) must exist before select runs; the scroll
 * listener and onViewAttachedToWindow keep the label following the bar.
 */
package chart.contract;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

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

public class ChartAdapter extends RecyclerView.Adapter {
    public List<ChartEntry> items;
    /**
     * Set only on attach; select dereferences it.
     */
    public RecyclerView recyclerView;
    /**
     * Assigned from outside and placed at the selected bar's right edge, both in select and by
     * AlignEndRunnable.
     */
    public RelativeLayout leftLabel;
    /**
     * Pixel height of the chart area. It matches ChartViewHolder.maxHeight, so label Y and bar
     * height share one scale.
     */
    public int itemHeight = AppUtils.dpToPx(148);

    public IndexSelectionListener selectionListener;

    // Keeps the limit label in place relative to the scrolled bars
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Moved only while shown; e.g. dx 30 shifts it from x 200 to 170.
            if (leftLabel.getVisibility() == View.VISIBLE) {
                leftLabel.setX(leftLabel.getX() - dx);
            }
        }
    };

    public ChartAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Precondition: a valid position and an attached adapter; the contract check lives in
     * ChartItemSelectionListener. Re-selecting the current position leaves it selected.
     */
    public void select(int position) {
        int selectedIndex = findSelectedIndex();
        if (selectedIndex == -1) {
            items.get(position).selected = true;
        } else {
            items.get(selectedIndex).selected = false;
            // The payload makes the rebind restyle only, without recomputing heights.
            notifyItemChanged(selectedIndex, "selection");
            items.get(position).selected = true;
        }
        notifyItemChanged(position, "selection");

        // Null when no holder is laid out for the position; the label then keeps its previous text
        // and place.
        ChartViewHolder holder = (ChartViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            ChartEntry entry = items.get(holder.getAdapterPosition());

            TextView tvLeft = leftLabel.findViewById(R.id.tv);
            tvLeft.setText(leftLabel.getResources().getString(R.string.limit, NumberFormatter.formatWhole(entry.value)));
            // E.g. itemHeight 400, value 30 and total 120 give 400 - 100 = 300, plus 10dp.
            leftLabel.setY((float) (itemHeight - entry.value * itemHeight / entry.total + AppUtils.dpToPx(10)));
            // Placed at once from the holder's current X, unlike the posted placement on attach.
            leftLabel.setX(holder.itemView.getX() + holder.itemView.getWidth());
            if (entry.value == 0) {
                leftLabel.setVisibility(View.GONE);
            } else {
                leftLabel.setVisibility(View.VISIBLE);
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
     * First selected index, or -1 when none is selected; select keeps at most one flag set.
     */
    public int findSelectedIndex() {
        for (int i = 0; i < items.size(); i++) {
            ChartEntry entry = items.get(i);
            if (entry.selected) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = BundleBuilder.inflate(parent, R.layout.item_chart, parent, false);
        // A click on each holder's container reaches select only through the contract check in
        // ChartItemSelectionListener.
        return new ChartViewHolder(itemView, new ChartItemSelectionListener(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChartViewHolder vh = (ChartViewHolder) holder;
        ChartEntry entry = items.get(position);
        String text;
        // Day of month, or a MONTH_NAMES entry indexed by the zero-based Calendar.MONTH.
        if (entry.showDay) {
            text = new SimpleDateFormat("d", Locale.getDefault()).format(entry.date);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(entry.date);
            text = DateUtils2.MONTH_NAMES[calendar.get(Calendar.MONTH)];
        }
        vh.label.setText(text);

        vh.progressView.setSelected(entry.selected);
        // A null contract draws a zero-height bar; otherwise the height is maxHeight * value /
        // total, truncated, e.g. 444 * 30 / 120 = 111.
        vh.progressParams.height = entry.contract == null ? 0 : (int) (vh.maxHeight * entry.value / entry.total);
        // progressParams is the holder's own LayoutParams object, so setting it back applies the
        // changed height.
        vh.progressView.setLayoutParams(vh.progressParams);

        if (entry.selected) {
            vh.label.setTextColor(Color.parseColor("#3065af"));
            vh.label.setTypeface(vh.boldFont, Typeface.BOLD);
        } else {
            vh.label.setTextColor(Color.parseColor("#aac3d7"));
            vh.label.setTypeface(vh.bookFont, Typeface.NORMAL);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ChartViewHolder vh = (ChartViewHolder) holder;
        // Any payload, such as "selection", only restyles; empty payloads do a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(vh, position);
        } else {
            ChartEntry entry = items.get(position);
            vh.progressView.setSelected(entry.selected);
            if (entry.selected) {
                vh.label.setTextColor(Color.parseColor("#3065af"));
                vh.label.setTypeface(vh.boldFont, Typeface.BOLD);
            } else {
                vh.label.setTextColor(Color.parseColor("#aac3d7"));
                vh.label.setTypeface(vh.bookFont, Typeface.NORMAL);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this.scrollListener);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ChartViewHolder vh = (ChartViewHolder) holder;
        // Runs whenever a holder comes on screen; only a selected entry refreshes the label.
        ChartEntry entry = items.get(vh.getAdapterPosition());
        if (entry.selected) {
            ((TextView) leftLabel.findViewById(R.id.tv)).setText(leftLabel.getResources().getString(R.string.limit,
                    NumberFormatter.formatWhole(entry.value)));
            leftLabel.setY((float) (itemHeight - entry.value * itemHeight / entry.total + AppUtils.dpToPx(10)));
            leftLabel.setVisibility(View.VISIBLE);
            // Horizontal placement needs the holder's laid-out position
            new Handler().post(new AlignEndRunnable(this, vh));
            // This check runs before the posted placement, so it decides the final visibility and
            // overrides the VISIBLE set just above.
            if (entry.value == 0) {
                leftLabel.setVisibility(View.GONE);
            } else {
                leftLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    public ChartEntry getItem(int position) {
        return items.get(position);
    }
}

/*
 * Holds the views of one bar column: the progress view, whose height ChartAdapter sets through
 * progressParams, the name label and the bold and book fonts used for selected and unselected
 * styling. The constructor looks up the views and routes clicks on the whole container to
 * ItemClickListener with the given selection listener.
 */
package chart.contract;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;
import app.ui.util.AppUtils;
import androidx.core.content.res.ResourcesCompat;

public class ChartViewHolder extends RecyclerView.ViewHolder {
    /**
     * Same 148dp as ChartAdapter.itemHeight, so a value equal to total gives a bar of the full
     * chart height.
     */
    public final int maxHeight = AppUtils.dpToPx(148);

    public View progressView;
    public TextView label;
    public final FrameLayout.LayoutParams progressParams;
    public Typeface boldFont, bookFont;

    public ChartViewHolder(View itemView, IndexSelectionListener selectionListener) {
        super(itemView);
        this.progressView = itemView.findViewById(R.id.v_progress_ic);
        this.label = itemView.findViewById(R.id.tv_item_name_ic);

        ((LinearLayout) itemView.findViewById(R.id.ll_container_ic)).setOnClickListener(new ItemClickListener(this, selectionListener));

        // The cast requires the progress view's parent in item_chart to be a FrameLayout.
        this.progressParams = (FrameLayout.LayoutParams) progressView.getLayoutParams();

        boldFont = ResourcesCompat.getFont(itemView.getContext(), R.font.heading_pro_bold);
        bookFont = ResourcesCompat.getFont(itemView.getContext(), R.font.heading_pro_book);
    }
}

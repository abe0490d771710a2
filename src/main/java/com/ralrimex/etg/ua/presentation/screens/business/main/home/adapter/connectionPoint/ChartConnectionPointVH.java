/*
 * Holds one chart row's views together with resources prepared once per row. It binds the views,
 * keeps the layout params of the two progress bars, a 148dp minimum width converted to pixels, and
 * two loaded fonts. The code that fills the row can then resize the bars and switch fonts without
 * looking anything up again.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.home.adapter.connectionPoint;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;
import app.ui.util.AppUtils;

public class ChartConnectionPointVH extends RecyclerView.ViewHolder {
    public final IndexSelectionListener listener;
    /**
     * Kept from the bound views, so bar widths can be changed by writing to these objects
     * directly.
     */
    public final LinearLayout.LayoutParams firstProgressParams;
    public final LinearLayout.LayoutParams secondProgressParams;
    public final int minWidthPx = AppUtils.dpToPx(148);
    public Typeface boldTypeface;
    public Typeface bookTypeface;

    @BindView(R.id.v_first_progress_icg)
    public View v_first_progress_icg;
    @BindView(R.id.v_second_progress_icg)
    public View v_second_progress_icg;
    @BindView(R.id.tv_item_name_icg)
    public TextView tv_item_name_icg;

    public ChartConnectionPointVH(View itemView, IndexSelectionListener listener) {
        super(itemView);
        // Must run before the layout params are read, because the progress views are null until
        // they are bound.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        // This cast only holds while both progress views sit inside a LinearLayout.
        firstProgressParams = (LinearLayout.LayoutParams) v_first_progress_icg.getLayoutParams();
        secondProgressParams = (LinearLayout.LayoutParams) v_second_progress_icg.getLayoutParams();
        boldTypeface = ResourcesCompat.getFont(itemView.getContext(), R.font.heading_pro_bold);
        bookTypeface = ResourcesCompat.getFont(itemView.getContext(), R.font.heading_pro_book);
    }

}

/*
 * Feeds the tech-acts RecyclerView. Rows are inflated from the technical act layout into
 * TechnicalActsVH holders that share one selection callback. Each row is filled with the date,
 * scaled volume, EIC and address of the wrapper at its position.
 */
package app.documents.techacts.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.technicalActs.adapter.TechnicalActsVH;

import java.util.ArrayList;
import java.util.List;

import app.util.BundleBuilder;
import app.locale.NumberFormatter;
import app.ui.listener.IndexSelectionListener;

public class TechActsAdapter extends RecyclerView.Adapter {

  public List<TechActWrapper> items = new ArrayList<>();
  /**
   * Handed to each holder on creation; set it before rows are built.
   */
  public IndexSelectionListener callback;

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = BundleBuilder.inflate(parent, R.layout.item_technical_act, parent, false);
    return new TechnicalActsVH(view, callback);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    TechnicalActsVH vh = (TechnicalActsVH) holder;
    TechActWrapper item = items.get(position);
    vh.tv_month_name_ita.setText(item.item.date);
    // Volume is divided by 1000.0 as a double, so 2500 becomes 2.5 before three-decimal
    // formatting; BillsAdapter does the same in float.
    vh.tv_value_ita.setText(NumberFormatter.threeDecimalFormat.format(item.item.volume / 1000.0));
    vh.tv_number_ita.setText(item.item.eic);
    vh.tv_address_ita.setText(item.item.address);
  }

  @Override public int getItemCount() {
    return items.size();
  }

}

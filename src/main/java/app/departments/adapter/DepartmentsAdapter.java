/*
 * Shows department rows in a RecyclerView, each with its address, its phone and, when a location
 * is known, the straight-line distance to it. View holders are built with the shared listener and
 * location. Each bind copies the adapter's current location onto the holder, so after location is
 * changed and the rows are bound again, the distances follow. The caller fills the public items
 * list and sets location.
 */
package app.departments.adapter;

import android.location.Location;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.IndexSelectionListener;
import app.util.BundleBuilder;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.main.departments.data.adapter.DepartmentsVH;

import java.util.ArrayList;
import java.util.List;

public class DepartmentsAdapter extends RecyclerView.Adapter<DepartmentsVH> {

    public List<DepartmentRow> items;
    public IndexSelectionListener dataSource;
    public Location location;

    public DepartmentsAdapter() {
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DepartmentsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = BundleBuilder.inflate(parent, R.layout.item_department, parent, false);
        return new DepartmentsVH(view, dataSource, location);
    }

    @Override
    public void onBindViewHolder(DepartmentsVH holder, int position) {

        // Holders are reused, so the location given at creation may be stale; refreshing it here
        // keeps each bind current.
        holder.location = location;

        DepartmentRow row = items.get(position);
        holder.tv_department_address_id.setText(row.item.address);
        holder.tv_department_phone_id.setText(row.item.phone);


        // Distance is left blank when the user's location or either department coordinate is
        // missing; the coordinates are strings, and text that is not a number makes parseDouble
        // throw NumberFormatException.
        if (holder.location == null || row.item.latitude == null || row.item.longitude == null) {
            holder.tv_distance_id.setText("");
        } else {

            double lat = Double.parseDouble(row.item.latitude);
            double lng = Double.parseDouble(row.item.longitude);

            // distanceBetween puts the distance in meters at index 0, and the bearings in the
            // later slots when the array has room.
            float [] distance_result = new float[3];

            Location.distanceBetween(
                    holder.location.getLatitude(),
                    holder.location.getLongitude(),
                    lat,
                    lng,
                    distance_result);

            // The cast drops the fraction, e.g. 999.8 m becomes 999 and stays in the meters
            // branch.
            int distance_meters = (int)distance_result[0];

            if (distance_meters < 1000) {

                String format_distance =         BundleBuilder.stringBuilder("%s ")
                        .append(holder.context.getResources().getString(R.string.nearest_departments_text_distance_m)).toString();

                holder.tv_distance_id.setText(String.format(format_distance, distance_meters ));

            } else {

                String format_distance = BundleBuilder.stringBuilder("%s ")
                        .append(holder.context.getResources().getString(R.string.nearest_departments_text_distance_km)).toString();

                // Integer division truncates, so 2,750 m shows as 2 km and 1,999 m as 1 km.
                holder.tv_distance_id.setText(String.format(format_distance, distance_meters / 1000));
            }

        }
    }
}

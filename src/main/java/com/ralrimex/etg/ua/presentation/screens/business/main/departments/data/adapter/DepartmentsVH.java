/*
 * Holds one department row's address, phone and distance text views, which ButterKnife binds in
 * the constructor. It also keeps the selection listener and the reference location passed in by
 * whoever creates the holder.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.departments.data.adapter;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.IndexSelectionListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

public class DepartmentsVH extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_department_address_id)
    public TextView tv_department_address_id;
    @BindView(R.id.tv_department_phone_id)
    public TextView tv_department_phone_id;
    @BindView(R.id.tv_distance_id)
    public TextView tv_distance_id;
    /**
     * Receives the holder's adapter position when the row's navigate view is tapped, as wired in
     * DepartmentsVH_ViewBinding.
     */
    public IndexSelectionListener listener;
    /**
     * Fixed at construction: a holder keeps the location it was created with unless this field is
     * assigned again.
     */
    public Location location;
    /**
     * The row's context, for the distance texts the adapter formats.
     */
    public Context context;

    public DepartmentsVH(View view, IndexSelectionListener listener, Location location) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
        this.location = location;
        this.context = view.getContext();
    }
}

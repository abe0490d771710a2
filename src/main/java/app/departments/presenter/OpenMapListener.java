/*
 * Handles a tap on a department row by opening it in a map app. It looks up the department at the
 * tapped position in the fragment's adapter and builds a geo URI from its coordinates and address.
 * It then starts an ACTION_VIEW intent for that URI.
 */
package app.departments.presenter;

import android.content.Intent;
import android.net.Uri;

import com.ralrimex.etg.ua.data.model.home.DepartmentItem;
import com.ralrimex.etg.ua.presentation.screens.business.main.departments.data.DepartmentsFragment;

import app.ui.listener.IndexSelectionListener;

public final class OpenMapListener implements IndexSelectionListener {

    public final DepartmentsFragment fragment;

    public OpenMapListener(DepartmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexSelected(int index) {
        // The index is an adapter position, and each row's item field holds its DepartmentItem.
        DepartmentItem department = fragment.adapter.items.get(index).item;
        // For example, latitude 50.45, longitude 30.52 and address "Main St" give
        // "geo:50.45,30.52?q=Main%20St". The address is appended URI-encoded.
        Uri geoLocation = Uri.parse("geo:" + department.latitude + "," + department.longitude +
                "?q=" + Uri.encode(department.address));
        Intent intent = new Intent(Intent.ACTION_VIEW, geoLocation);
        fragment.startActivity(intent);
    }
}

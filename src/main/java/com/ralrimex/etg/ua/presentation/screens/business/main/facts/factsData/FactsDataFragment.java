/*
 * Lets the user enter a value and attach a photo for a selected connection point, then submit
 * them. The presenter drives the screen: initViews disables submit and calls retry, and the
 * presenter then answers through the view methods here. Those methods show the current point,
 * enable or disable the form and the submit button, report progress and finish the activity once
 * the data is sent. Choosing another point opens ContractListFragment and choosing a photo opens
 * the system chooser; both answers come back to onActivityResult under codes 102 and 106 and go on
 * to the presenter.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.facts.factsData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.content.BaseContentFragment;
import app.facts.data.FactsDataPresenterContract;
import app.facts.data.FactsDataView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.presentation.custom.ValueEditText;
import com.ralrimex.etg.ua.presentation.screens.business.main.contractList.ContractListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;


public class FactsDataFragment extends BaseContentFragment<FactsDataPresenterContract> implements FactsDataView {

    public static final int INIT_MARKER;

    @BindView(R.id.tv_connect_points_count_ffd)
    public TextView tv_connect_points_count_ffd;
    @BindView(R.id.tv_connect_point_title_ffd)
    public TextView tv_connect_point_title_ffd;
    @BindView(R.id.tv_connect_point_name_ffd)
    public TextView tv_connect_point_name_ffd;
    @BindView(R.id.et_value_ffd)
    public ValueEditText et_value_ffd;
    @BindView(R.id.ll_progress_ffd)
    public LinearLayout ll_progress_ffd;
    @BindView(R.id.fl_add_photo_container_ffd)
    public FrameLayout fl_add_photo_container_ffd;
    @BindView(R.id.progress_lp)
    public ProgressBar progress_lp;
    @BindView(R.id.tv_add_photo_ffd)
    public TextView tv_add_photo_ffd;
    @BindView(R.id.btn_send_ffd)
    public Button btn_send_ffd;
    @BindView(R.id.tv_connect_point_address_ffd)
    public TextView tv_connect_point_address_ffd;
    @BindView(R.id.tv_description_ffd)
    public TextView tv_description_ffd;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_facts_data;
    }

    @Override
    public void initViews() {
        // Submit starts disabled, and only the presenter turns it on again, through
        // setSubmitEnabled.
        btn_send_ffd.setEnabled(false);
        presenter.retry();
    }

    @Override
    public void setProgress(int progress) {
        progress_lp.setProgress(progress);
    }

    @Override
    public void showProgress() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard from the value field before the progress overlay covers the
        // form.
        imm.hideSoftInputFromWindow(et_value_ffd.getWindowToken(), 0);
        ll_progress_ffd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFactDataSent() {
        // Finishing the host activity closes the whole screen, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void showConnectionPoint(ConnectionPoint connPoint, int connPointCount) {
        tv_connect_points_count_ffd.setText(String.valueOf(connPointCount));
        // The number follows the resource text after one space: with number 12, the title is that
        // text followed by " 12".
        tv_connect_point_title_ffd.setText(String.format(getString(R.string.request_limit_text_object_number) + " %s", connPoint.number));
        tv_connect_point_name_ffd.setText(connPoint.eic);
        tv_connect_point_address_ffd.setText(connPoint.address);
    }

    @Override
    public void showFactDataForm() {
        et_value_ffd.setEnabled(true);
        fl_add_photo_container_ffd.setEnabled(true);
    }

    @Override
    public void showFactDataDisabled() {
        et_value_ffd.setEnabled(false);
        fl_add_photo_container_ffd.setEnabled(false);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        btn_send_ffd.setEnabled(enabled);
    }

    @Override
    public void clearState() {
        ll_progress_ffd.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A copy is made only for a successful result that carries a data Uri. A cancelled pick,
        // or a result with no Uri, goes to the superclass instead.
        if (requestCode == 106 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The chooser returns a content Uri, so the picked image is copied into the cache and
            // sent from there under the Uri's last segment.
            File file = new File(requireContext().getCacheDir(), data.getData().getLastPathSegment());
            try (okio.Source source = okio.Okio.source(requireContext().getContentResolver().openInputStream(data.getData()));
                 okio.BufferedSink sink = okio.Okio.buffer(okio.Okio.sink(file))) {
                // Try-with-resources closes both the source and the sink even if writeAll throws.
                // A later pick with the same last path segment overwrites the earlier copy.
                sink.writeAll(source);
            } catch (java.io.IOException e) {
                showErrorRes(R.string.global_title_something_went_wrong);
                // When the copy fails the presenter is not called, so the file it already holds
                // stays selected.
                return;
            }
            presenter.setFile(file);
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            // The value field is reset to the text_zero string before the presenter learns the new
            // position. Setting the text also fires onTextChange, which passes that value to the
            // presenter.
            et_value_ffd.setText(R.string.text_zero);
            // -1 is passed on when the result has no arg_position extra.
            int position = data.getIntExtra("arg_position", -1);
            presenter.selectConnectionPoint(position);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void clearFileSelection() {
        tv_add_photo_ffd.setText(R.string.technical_act_text_change_tech_act_photo);
        tv_add_photo_ffd.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_edit, 0, 0, 0);
    }

    @Override
    public void showConnectionPoints(ArrayList<ConnectionPoint> connPointList, int position) {
        ContractListFragment fragment = ContractListFragment.newInstance(null, connPointList, position, false, false);
        // The target fragment and request code 102 are what send the list's choice back to this
        // fragment's onActivityResult.
        fragment.setTargetFragment(this, 102);
        activity.navigator.add(fragment);
    }

    @Override
    public void showPointPosition(int index, int month) {
        // Joins three resource texts with the two numbers in between: with index 5 and month 3,
        // the text reads first text, " 5 ", second text, " 3 ", third text.
        tv_description_ffd.setText(String.format(getString(R.string.technical_act_text_choose_fact_data) + " %s " +
                getString(R.string.technical_act_text_choose_fact_data_to) + " %s " +
                getString(R.string.technical_act_text_choose_fact_data_month), index, month));
    }

    @OnTextChanged
    public void onTextChange() {
        // Runs on every text change, so the presenter sees each intermediate value as the user
        // types, not only the final one.
        presenter.setAmount(et_value_ffd.getInputValue());
    }

    // Image picker: an image file is picked through the system chooser
    @Override
    public void pickPhoto() {
        // The picked file comes back to onActivityResult under request code 106.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 106);
    }

}

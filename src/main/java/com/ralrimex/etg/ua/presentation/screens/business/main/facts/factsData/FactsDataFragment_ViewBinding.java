/*
 * Binds a fragment's layout to its fields and sends user input to the fragment and its presenter,
 * in the Butter Knife style. The constructor looks up each required view under the given root,
 * casts it and stores it on the fragment. It then attaches a text watcher to the value field and
 * debounced click listeners to the send button, the add-photo container and the connection-point
 * row. Those listeners read the fragment's presenter only when an event fires, so the presenter
 * must be set before the first click. unbind may run only once; after it, the fragment's view
 * fields are null and the views no longer hold these listeners.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.facts.factsData;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.ValueEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FactsDataFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment, set to null by unbind; unbind checks it to detect a second call.
   */
  public FactsDataFragment target;

  /**
   * Kept together with the watcher below only so that unbind can detach that exact watcher
   * instance from the same view.
   */
  public View etValueView;
  public TextWatcher valueTextWatcher;
  /**
   * The views from here down are kept only so that unbind can clear their click listeners.
   */
  public View sendButtonView;
  public View addPhotoContainerView;
  public View connectPointsView;

  public FactsDataFragment_ViewBinding(final FactsDataFragment factsDataFragment, View view) {
    this.target = factsDataFragment;

    // findRequiredView throws IllegalStateException if the id is missing from the layout, and
    // castView throws if the view is not of the requested class. A layout edit that drops or
    // retypes an id therefore fails at bind time. The quoted text only feeds those exception
    // messages.
    factsDataFragment.tv_connect_points_count_ffd =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.tv_connect_points_count_ffd, "field 'tv_connect_points_count_ffd'"),
            R.id.tv_connect_points_count_ffd,
            "field 'tv_connect_points_count_ffd'",
            TextView.class);
    factsDataFragment.tv_connect_point_title_ffd =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.tv_connect_point_title_ffd, "field 'tv_connect_point_title_ffd'"),
            R.id.tv_connect_point_title_ffd,
            "field 'tv_connect_point_title_ffd'",
            TextView.class);
    factsDataFragment.tv_connect_point_name_ffd =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.tv_connect_point_name_ffd, "field 'tv_connect_point_name_ffd'"),
            R.id.tv_connect_point_name_ffd,
            "field 'tv_connect_point_name_ffd'",
            TextView.class);
    factsDataFragment.tv_connect_point_address_ffd =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.tv_connect_point_address_ffd, "field 'tv_connect_point_address_ffd'"),
            R.id.tv_connect_point_address_ffd,
            "field 'tv_connect_point_address_ffd'",
            TextView.class);
    factsDataFragment.tv_description_ffd =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.tv_description_ffd, "field 'tv_description_ffd'"),
            R.id.tv_description_ffd,
            "field 'tv_description_ffd'",
            TextView.class);
    // Only checks that the view exists and has the right type; it is not kept.
    Utils.castView(
        Utils.findRequiredView(view, R.id.til_value_ffd, "field 'til_value_ffd'"),
        R.id.til_value_ffd,
        "field 'til_value_ffd'",
        TextInputLayout.class);

    // The raw view is looked up once and reused both for the typed field and for attaching the
    // watcher, so both refer to the same widget.
    this.etValueView =
        Utils.findRequiredView(
            view, R.id.et_value_ffd, "field 'et_value_ffd' and method 'onTextChange'");
    factsDataFragment.et_value_ffd =
        Utils.castView(this.etValueView, R.id.et_value_ffd, "field 'et_value_ffd'", ValueEditText.class);

    // Only afterTextChanged forwards, so each edit calls onTextChange once, after the new text is
    // already in the field; the other two callbacks do nothing.
    this.valueTextWatcher =
        new TextWatcher() {
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void afterTextChanged(Editable s) {
            factsDataFragment.onTextChange();
          }
        };
    ((TextView) this.etValueView).addTextChangedListener(this.valueTextWatcher);

    factsDataFragment.tv_add_photo_ffd =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.tv_add_photo_ffd, "field 'tv_add_photo_ffd'"),
            R.id.tv_add_photo_ffd,
            "field 'tv_add_photo_ffd'",
            TextView.class);

    this.sendButtonView =
        Utils.findRequiredView(
            view, R.id.btn_send_ffd, "field 'btn_send_ffd' and method 'onBtnSendClicked'");
    factsDataFragment.btn_send_ffd =
        Utils.castView(this.sendButtonView, R.id.btn_send_ffd, "field 'btn_send_ffd'", Button.class);

    // DebouncingOnClickListener drops a repeated click that arrives before it re-enables itself,
    // so a quick double tap sends the fact data once. The method name in the lookup description is
    // used only in error messages, and the click goes straight to the presenter.
    this.sendButtonView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            factsDataFragment.presenter.sendFactData();
          }
        });

    this.addPhotoContainerView =
        Utils.findRequiredView(
            view,
            R.id.fl_add_photo_container_ffd,
            "field 'fl_add_photo_container_ffd' and method 'onAddPhotoCLicked'");
    factsDataFragment.fl_add_photo_container_ffd =
            Utils.castView(this.addPhotoContainerView, R.id.fl_add_photo_container_ffd, "field 'fl_add_photo_container_ffd'", FrameLayout.class);

    this.addPhotoContainerView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            factsDataFragment.presenter.onAddPhotoClicked();
          }
        });

    factsDataFragment.ll_progress_ffd =
        Utils.castView(
            Utils.findRequiredView(
                view, R.id.ll_progress_ffd, "field 'll_progress_ffd'"),
            R.id.ll_progress_ffd,
            "field 'll_progress_ffd'",
            LinearLayout.class);
    factsDataFragment.progress_lp =
        Utils.castView(
            Utils.findRequiredView(view, R.id.progress_lp, "field 'progress_lp'"),
            R.id.progress_lp,
            "field 'progress_lp'",
            ProgressBar.class);

    // This row is looked up only to attach a listener; no fragment field receives it.
    this.connectPointsView =
        Utils.findRequiredView(
            view, R.id.ll_connect_points_ffd, "method 'onConnectedPointClicked'");

    this.connectPointsView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            factsDataFragment.presenter.openConnectionPicker();
          }
        });
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field first makes any later unbind call fail
    // with the exception below instead of touching cleared views.
    FactsDataFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After these assignments the fragment holds no references to views from this layout.
    target.tv_connect_points_count_ffd = null;
    target.tv_connect_point_title_ffd = null;
    target.tv_connect_point_name_ffd = null;
    target.tv_connect_point_address_ffd = null;
    target.tv_description_ffd = null;
    target.et_value_ffd = null;
    target.tv_add_photo_ffd = null;
    target.btn_send_ffd = null;
    target.fl_add_photo_container_ffd = null;
    target.ll_progress_ffd = null;
    target.progress_lp = null;

    ((TextView) this.etValueView).removeTextChangedListener(this.valueTextWatcher);
    // Removal must use the same watcher instance that was added, which is why the constructor
    // stored it in a field.
    this.valueTextWatcher = null;
    this.etValueView = null;

    // Each anonymous listener captures the fragment, so leaving it on its view would keep the
    // fragment reachable from that view after unbind.
    this.sendButtonView.setOnClickListener(null);
    this.sendButtonView = null;
    this.addPhotoContainerView.setOnClickListener(null);
    this.addPhotoContainerView = null;
    this.connectPointsView.setOnClickListener(null);
    this.connectPointsView = null;
  }
}

/*
 * Finds the image and message views of a SimpleHolder by id and stores them in its fields; unbind
 * nulls both fields and drops the holder reference.
 */
package com.ralrimex.etg.ua.presentation.core.placeholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

public class SimpleHolder_ViewBinding implements Unbinder {
  public SimpleHolder target;

  public SimpleHolder_ViewBinding(SimpleHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image_ps, "field 'ivImage'"), R.id.iv_image_ps, "field 'ivImage'", ImageView.class);
    target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message_ps, "field 'tvMessage'"), R.id.tv_message_ps, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvMessage = null;
  }
}

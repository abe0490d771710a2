/*
 * Looks up the four OneButtonHolder views by id in a source view and stores them in the holder's
 * fields, and unbind sets them back to null. After one unbind the binding keeps no reference to
 * the holder.
 */
package com.ralrimex.etg.ua.presentation.core.placeholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

public class OneButtonHolder_ViewBinding implements Unbinder {
  public OneButtonHolder target;

  public OneButtonHolder_ViewBinding(OneButtonHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the source view or
    // if its view has another type, so a layout change fails at bind time rather than later.
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image_pob, "field 'ivImage'"), R.id.iv_image_pob, "field 'ivImage'", ImageView.class);
    target.tvTitle_POB = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_pob, "field 'tvTitle_POB'"), R.id.tv_title_pob, "field 'tvTitle_POB'", TextView.class);
    target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message_pob, "field 'tvMessage'"), R.id.tv_message_pob, "field 'tvMessage'", TextView.class);
    target.btnAction = Utils.castView(Utils.findRequiredView(source, R.id.btn_action_pob, "field 'btnAction'"), R.id.btn_action_pob, "field 'btnAction'", Button.class);
  }

  @Override
  public void unbind() {
    OneButtonHolder target = this.target;
    // A second unbind finds the target already null and throws, instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle_POB = null;
    target.tvMessage = null;
    target.btnAction = null;
  }
}

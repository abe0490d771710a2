/*
 * Wires the bottom sheet's three buttons. Edit and remove each build a result intent holding the
 * chosen action and the dialog's position. They deliver it straight to the target fragment's
 * onActivityResult with the target request code, then dismiss. Cancel only dismisses, and each
 * view is kept in a field so unbind can detach its listener.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.users.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class UserActionDialog_ViewBinding implements Unbinder {
  public UserActionDialog target;

  public View editView;

  public View removeView;

  public View cancelView;

  public UserActionDialog_ViewBinding(final UserActionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_edit_user_dua, "field 'btn_edit_user_dua' and method 'onBtnEditClicked'");
    // The edit button is cast only to check its type; it is not stored on the dialog.
    Utils.castView(view,
        R.id.btn_edit_user_dua, "field 'btn_edit_user_dua'", Button.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("user_action", UserActionDialog.UserActionType.EDIT);
        intent.putExtra("arg_position", target.position);
        // A target fragment must be set before this click, as UsersFragment does with request code
        // 109, so the result arrives under 109 with RESULT_OK.
        target.getTargetFragment().onActivityResult(target.getTargetRequestCode(), Activity.RESULT_OK, intent);
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remove_user_dua, "field 'btn_remove_user_dua' and method 'onBtnRemoveClicked'");
    target.btn_remove_user_dua = Utils.castView(view,
        R.id.btn_remove_user_dua, "field 'btn_remove_user_dua'", Button.class);
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("user_action", UserActionDialog.UserActionType.DELETE);
        // position is the value read from the arguments in onCreate, or -1 if it was absent.
        intent.putExtra("arg_position", target.position);
        target.getTargetFragment().onActivityResult(target.getTargetRequestCode(), Activity.RESULT_OK, intent);
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_dua, "field 'btn_cancel_dua' and method 'onBtnCancelClicked'");
    Utils.castView(view,
        R.id.btn_cancel_dua, "field 'btn_cancel_dua'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Dismisses without a result, so UsersFragment gets no onActivityResult for a cancel.
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    UserActionDialog target = this.target;
    // Throws on a second unbind, then removes all three click listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_remove_user_dua = null;

    editView.setOnClickListener(null);
    editView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

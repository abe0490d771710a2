/*
 * Bottom sheet offering edit, remove and cancel for one user, set up from its arguments;
 * UserActionDialog_ViewBinding handles its button clicks.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.users.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

import app.ui.dialog.sheet.ModalBottomSheetFragment;

public class UserActionDialog extends ModalBottomSheetFragment  {

    @BindView(R.id.btn_remove_user_dua)
    public Button btn_remove_user_dua;

    public boolean removable;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null; missing keys default to not removable and to position -1.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppModalStyle);
        removable = getArguments().getBoolean("arg_is_removeable", false);
        position = getArguments().getInt("arg_position", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_user_action, container, false);
        ButterKnife.bind(this, rootView);
        // With removable false the remove button is gone, so DELETE is only sent for removable
        // users.
        btn_remove_user_dua.setVisibility(removable ? View.VISIBLE : View.GONE);
        return rootView;
    }



    /**
     * Sent in the result intent under user_action, where the enum travels as a Serializable.
     */
    public enum UserActionType {
        EDIT,
        DELETE
    }
}

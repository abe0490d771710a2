/*
 * Connects EditProfileFragment to its inflated layout. The constructor looks up each view by id,
 * stores the typed views in the fragment's fields, and attaches click handlers that call the
 * fragment's @OnClick methods; unbind undoes all of this. The eight viewNN fields keep the
 * clickable views so that unbind can remove their listeners. Each binding can be unbound only
 * once, and a second call throws.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.edit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here is how a second unbind call is detected.
     */
    public EditProfileFragment target;

    /**
     * These fields keep the clickable views only so that unbind can detach their listeners. In
     * binding order they are the company text, phone field, remove-data text, bank transactions,
     * users, the two card entries and logout.
     */
    public View view12;

    public View view22;

    public View view42;

    public View view52;

    public View view62;

    public View view72;

    public View view82;

    public View view92;

    public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
        this.target = target;

        // findRequiredView throws with the description string if the id is missing from the
        // layout, and castView checks the view's type, so layout mismatches fail at bind time.
        View view = Utils.findRequiredView(source, R.id.toolbar_fpe, "field 'toolbar_fpe'");
        target.toolbar_fpe = Utils.castView(view, R.id.toolbar_fpe, "field 'toolbar_fpe'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ll_container_fpe, "field 'll_container_fpe'");
        target.ll_container_fpe = Utils.castView(view, R.id.ll_container_fpe, "field 'll_container_fpe'", LinearLayout.class);
        // The scroll container is looked up and cast only as a check; the result is not stored
        // anywhere.
        view = Utils.findRequiredView(source, R.id.sv_scroll_container_fpe, "field 'sv_scroll_container_fpe'");
        Utils.castView(view, R.id.sv_scroll_container_fpe, "field 'sv_scroll_container_fpe'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_company_fpe, "field 'tv_company_fpe' and method 'onCompanyClicked'");
        target.tv_company_fpe = Utils.castView(view, R.id.tv_company_fpe, "field 'tv_company_fpe'", TextView.class);
        view12 = view;
        // DebouncingOnClickListener ignores repeated clicks until its re-enable task runs on the
        // main thread, so a fast double tap calls the fragment method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompanyClicked();
            }
        });
        // The TextInputLayout wrappers are checked the same way but not kept; only the inner edit
        // texts reach the fragment.
        view = Utils.findRequiredView(source, R.id.til_phone_fpe, "field 'til_phone_fpe'");
        Utils.castView(view, R.id.til_phone_fpe, "field 'til_phone_fpe'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tiet_phone_fpe, "field 'tiet_phone_fpe' and method 'onPhoneClicked'");
        target.tiet_phone_fpe = Utils.castView(view, R.id.tiet_phone_fpe, "field 'tiet_phone_fpe'", TextInputEditText.class);
        view22 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.til_email_fpe, "field 'til_email_fpe'");
        Utils.castView(view, R.id.til_email_fpe, "field 'til_email_fpe'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tiet_email_fpe, "field 'tiet_email_fpe'");
        target.tiet_email_fpe = Utils.castView(view, R.id.tiet_email_fpe, "field 'tiet_email_fpe'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.til_company_name_fpe, "field 'til_company_name_fpe'");
        Utils.castView(view, R.id.til_company_name_fpe, "field 'til_company_name_fpe'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tiet_company_name_fpe, "field 'tiet_company_name_fpe'");
        target.tiet_company_name_fpe = Utils.castView(view, R.id.tiet_company_name_fpe, "field 'tiet_company_name_fpe'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.til_eic_ap, "field 'til_eic_ap'");
        Utils.castView(view, R.id.til_eic_ap, "field 'til_eic_ap'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tiet_eic_ap, "field 'tiet_eic_ap'");
        target.tiet_eic_ap = Utils.castView(view, R.id.tiet_eic_ap, "field 'tiet_eic_ap'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.langSpinnerPE, "field 'langSpinner'");
        target.langSpinner = Utils.castView(view, R.id.langSpinnerPE, "field 'langSpinner'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.tv_remove_user_data, "field 'tvRemoveUserData' and method 'onDeleteAccountClicked'");
        target.tvRemoveUserData = Utils.castView(view, R.id.tv_remove_user_data, "field 'tvRemoveUserData'", TextView.class);
        view42 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteAccountClicked();
            }
        });
        // The views from here on have no fragment field; they are looked up only to receive click
        // handlers.
        view = Utils.findRequiredView(source, R.id.tv_bank_transactions_fpe, "method 'onBankTransactionsClicked'");
        view52 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBankTransactionsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_users_fpe, "method 'onUsersClicked'");
        view62 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUsersClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_payment_cards_velvetec_fpe, "method 'onPaymentCardVelveTecClicked'");
        view72 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPaymentCardVelveTecClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_payment_cards_ipay_fpe, "method 'onPaymentCardIpayClicked'");
        view82 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPaymentCardIpayClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout_fpe, "method 'onLogoutClicked'");
        view92 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogoutClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EditProfileFragment target = this.target;
        // A second call lands here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first marks the binding as spent before any fields are touched.
        this.target = null;

        // Nulling the fragment's view fields stops it from holding the old view tree after
        // unbinding.
        target.toolbar_fpe = null;
        target.ll_container_fpe = null;
        target.tv_company_fpe = null;
        target.tiet_phone_fpe = null;
        target.tiet_email_fpe = null;
        target.tiet_company_name_fpe = null;
        target.tiet_eic_ap = null;
        target.langSpinner = null;
        target.tvRemoveUserData = null;

        // Removing each listener breaks the link from the view back to target through the
        // anonymous listener; the field is then nulled as well.
        view12.setOnClickListener(null);
        view12 = null;

        view22.setOnClickListener(null);
        view22 = null;

        view42.setOnClickListener(null);
        view42 = null;

        view52.setOnClickListener(null);
        view52 = null;

        view62.setOnClickListener(null);
        view62 = null;

        view72.setOnClickListener(null);
        view72 = null;

        view82.setOnClickListener(null);
        view82 = null;

        view92.setOnClickListener(null);
        view92 = null;
    }
}

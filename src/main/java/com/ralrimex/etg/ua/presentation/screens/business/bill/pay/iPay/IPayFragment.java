/*
 * The presenter drives the screen through the BillPayView callbacks. Each callback either fills
 * the card list or pushes a child screen on activity.navigator. Results from the child screens
 * return through onActivityResult, which calls the presenter again or switches the placeholder
 * state. cardAdapter.cards is the shared state: showCards replaces it, and both the pay button and
 * refreshCards read it.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.profile.GPayTokenData;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayByCardResponse;
import com.ralrimex.etg.ua.presentation.core.placeholder.SimpleHolder;
import com.ralrimex.etg.ua.presentation.screens.business.bill.iPay3dSecure.Ipay3dSecureFragment;
import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.holder.SuccefulPayHolder;
import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay.otp.OtpFragment;
import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.iPayWebView.IpayWebViewFragment;

import java.util.List;

import app.ui.content.BaseContentFragment;
import app.ui.fragment.FragmentNavigator;
import app.ui.placeholder.PlaceholderSwitcher;
import payment.cards.adapter.CardAdapter;
import payment.cards.adapter.CardItem2;
import payment.cards.presenter.BillPayPresenter;
import payment.cards.presenter.BillPayView;
import payment.cards.presenter.CloseClickListener;
import payment.cards.presenter.ConfirmDialogClickListener;
import app.util.BundleBuilder;

/**
 * Lists saved cards and starts payments. Child screens are opened with request codes 102 (3-D
 * Secure), 114 (checkout), 115 (registration) and 116 (new card), and onActivityResult branches on these codes.
 */
public class IPayFragment extends BaseContentFragment<BillPayPresenter> implements BillPayView
{
    @BindView(R.id.rv_card_list_fip) public RecyclerView rv_card_list_fip;
    @BindView(R.id.btn_pay_fip)      public Button       btn_pay_fip;

    /**
     * This one adapter holds the list that the pay button indexes into and that refreshCards
     * receives.
     */
    public CardAdapter cardAdapter;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_ipay;
    }

    @Override
    public void initViews()
    {
        // The adapter is attached before retry, so cards delivered to showCards go into a list
        // that is already displayed.
        rv_card_list_fip.setAdapter(cardAdapter);

        presenter.retry();
    }

    @Override
    public void openUrl(String url)
    {
        // The three web flows share "flow_payment" and differ only in action name and request
        // code.
        final IpayWebViewFragment iPayWebViewFragment = IpayWebViewFragment.newInstance("flow_payment", "action_ipay_registration", url);
        iPayWebViewFragment.setTargetFragment(this, 115);
        activity.navigator.add(iPayWebViewFragment);
    }

    @Override
    public void openCheckoutUrl(String url)
    {
        IpayWebViewFragment iPayWebViewFragment = IpayWebViewFragment.newInstance("flow_payment", "action_checkout", url);
        iPayWebViewFragment.setTargetFragment(this, 114);
        activity.navigator.add(iPayWebViewFragment);
    }

    @Override
    public void showCards(List<CardItem2> cards)
    {
        CardAdapter adapter = cardAdapter;
        // The whole list is replaced, and notifyDataSetChanged redraws every row.
        adapter.cards = cards;
        adapter.notifyDataSetChanged();
        // The pay button is made visible only here, once a card list has arrived.
        btn_pay_fip.setVisibility(View.VISIBLE);
    }

    @Override
    public void openAddCardUrl(String url)
    {
        final IpayWebViewFragment iPayWebViewFragment = IpayWebViewFragment.newInstance("flow_payment", "action_new_card", url);
        iPayWebViewFragment.setTargetFragment(this, 116);
        activity.navigator.add(iPayWebViewFragment);
    }

    @Override
    public void setupStateViews(PlaceholderSwitcher stateHolder)
    {
        // The base placeholders are set up first, and then states 9 and 1 are added to the same
        // map.
        super.setupStateViews(stateHolder);

        SuccefulPayHolder succefulPayHolder = new SuccefulPayHolder(requireView());
        // The success screen's cancel button goes through a CloseClickListener built around this
        // fragment.
        succefulPayHolder.cancelClickListener = new CloseClickListener(this);
        // State 9 is this success placeholder. onActivityResult switches to it after a successful checkout.
        stateHolder.placeholders.put(9, succefulPayHolder);

        // State 1, an empty wallet: the no-cards placeholder over the list
        SimpleHolder emptyHolder = new SimpleHolder(rv_card_list_fip);
        emptyHolder.tvMessage.setText(R.string.payment_text_no_cards);
        stateHolder.placeholders.put(1, emptyHolder);
    }

    @Override
    public void showBlocked(String linkedPhone)
    {
        // The dialog cannot be cancelled, so it closes only through OK, which is handled by a
        // ConfirmDialogClickListener built around this fragment.
        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle(R.string.global_title_error)
                .setMessage(R.string.payment_error_use_blocked)
                .setPositiveButton(R.string.btn_ok, new ConfirmDialogClickListener(this))
                .show();
    }

    @Override
    public void show3DsVerification(IpayByCardResponse.Data data)
    {
        // Copies status, url, pareq, md and pmtId from the response into a parcelable that the 3-D
        // Secure screen receives as "arg_gpay_token_data".
        GPayTokenData gPayTokenData = new GPayTokenData(data.status, data.url, data.pareq, data.md, data.pmtId);
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_gpay_token_data", gPayTokenData);
        Ipay3dSecureFragment ipay3dSecureFragment = new Ipay3dSecureFragment();
        ipay3dSecureFragment.setArguments(bundle);

        // Request code 102 is what routes the result to verify3Ds in onActivityResult.
        ipay3dSecureFragment.setTargetFragment(this, 102);
        activity.navigator.add(ipay3dSecureFragment);
    }

    @Override
    public void showOtpEntry(String token)
    {
        FragmentNavigator navigator = activity.navigator;
        // No target fragment is set, so any result from the OTP screen does not reach
        // onActivityResult here.
        Bundle bundle = BundleBuilder.withString("arg_token", token);
        OtpFragment otpFragment = new OtpFragment();
        otpFragment.setArguments(bundle);
        navigator.add(otpFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The base class handles the result first, and the branches below run for every request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == Activity.RESULT_OK)
        {
            // data is read only for RESULT_OK. A missing payment id arrives as -1.
            presenter.verify3Ds(data.getIntExtra("arg_ptm_id", -1), data.getStringExtra("arg_md"), data.getStringExtra("arg_pares"));
        }

        if (requestCode == 114 && resultCode == Activity.RESULT_OK)
        {
            // A checkout result other than RESULT_OK leaves the state unchanged.
            stateHolder.setState(9);
        }

        // Registration result: RESULT_OK reloads through retry, and RESULT_CANCELED leaves the
        // screen. Any other code does nothing.
        if (requestCode == 115)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                presenter.retry();
            }
            else if (resultCode == Activity.RESULT_CANCELED)
            {
                activity.navigator.goBack();
            }

        }

        // New card result: RESULT_OK refreshes from the current list. Any other code, including
        // RESULT_CANCELED (0), takes the else branch and reloads through retry.
        if (requestCode == 116)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                presenter.refreshCards(cardAdapter.cards);
            }
            else
            {
                presenter.retry();
            }

        }
    }
}

/*
 * Lists saved cards and starts card payments through the Velvetec SDK screens, then reports their
 * outcome to the presenter or to the placeholder states. initViews attaches the adapter and asks
 * the presenter to load, after which showCards or showNoCards fill the screen. openTokenPayment
 * and openCardPayment launch the SDK screens. A token payment that returns OK with data switches
 * to success state 9. A new-card payment that returns OK with data hands the returned bill to
 * presenter.addCard, and showCardAdded appends a card to the shown list.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.pay.velvetecPay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.ui.card.CardPaymentActivity;
import com.velvetec.ecomsdk.ui.token.payment.TokenPaymentActivity;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.holder.SuccefulPayHolder;

import java.util.List;

import app.ui.content.BaseContentFragment;
import app.ui.placeholder.PlaceholderSwitcher;
import payment.cards.adapter.CardAdapter;
import payment.cards.adapter.CardItem2;
import app.bill.BillData;
import app.bill.pay.velvetec.VelvetecCardContract;
import app.bill.pay.velvetec.VelvetecCloseClickListener;
import app.bill.pay.velvetec.VelvetecPaymentView;

import app.ui.util.AppUtils;

public class VelvetecPayFragment extends BaseContentFragment<VelvetecCardContract>
        implements VelvetecPaymentView {

    @BindView(R.id.rv_card_list_fp)
    public RecyclerView rv_card_list_fp;

    public CardAdapter cardAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_velvetec;
    }

    @Override
    public void initViews() {
        // The adapter is attached before retry, so the cards the presenter later delivers land in
        // a list that is already on screen.
        rv_card_list_fp.setAdapter(cardAdapter);
        presenter.retry();
    }

    @Override
    public void showCards(List<CardItem2> cardItems) {
        // The adapter now holds this exact list, and showCardAdded adds into it;
        // notifyDataSetChanged redraws every row.
        cardAdapter.cards = cardItems;
        cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoCards() {
        showErrorRes(R.string.payment_error_absent_cards);
    }

    @Override
    public void onResume() {
        // The app language is applied before super.onResume, so each resume of the screen uses
        // that locale.
        AppUtils.applyAppLanguage(activity);
        super.onResume();
    }

    @Override
    public void openCardPayment(CardPaymentParams paymentParams) {
        Intent intent = new Intent(activity, CardPaymentActivity.class);
        // Both SDK launches pass their parameters under PAYMENT_DATA and ask for the receipt
        // screen.
        intent.putExtra("PAYMENT_DATA", paymentParams);
        intent.putExtra("SHOW_RECEIPT_SCREEN", true);
        activity.startActivityForResult(intent, 115);
    }

    @Override
    public void openTokenPayment(TokenPaymentParams paymentParams) {
        Context context = getContext();
        Intent intent = new Intent(context, TokenPaymentActivity.class);
        intent.putExtra("PAYMENT_DATA", paymentParams);
        intent.putExtra("SHOW_RECEIPT_SCREEN", true);
        startActivityForResult(intent, 114);
    }

    @Override
    public void showCardAdded(CardItem2 card) {
        cardAdapter.cards.add(card);
        // The new card goes at the end: with three cards the list grows to four, and row 3 is
        // announced as inserted.
        int position = cardAdapter.cards.size() - 1;
        cardAdapter.notifyItemRangeInserted(position, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 114: token payment, 115: payment with a new card
        if (requestCode == 114
                && resultCode == Activity.RESULT_OK && data != null) {
            stateHolder.setState(9);
        }
        if (requestCode == 115
                && resultCode == Activity.RESULT_OK && data != null) {
            // The bill comes back as a serializable extra under BILL; if the extra is missing this
            // is null, and it is passed to the presenter as is.
            BillData paymentResult = (BillData) data.getSerializableExtra("BILL");
            presenter.addCard(paymentResult);
        } else if (requestCode == 115 && resultCode == Activity.RESULT_CANCELED) {
            // A cancelled new-card payment only closes the keyboard; a cancelled token payment
            // changes nothing.
            AppUtils.hideKeyboard(this);
        }
    }

    @Override
    public void setupStateViews(PlaceholderSwitcher placeholderSwitcher) {
        super.setupStateViews(placeholderSwitcher);
        SuccefulPayHolder holder = new SuccefulPayHolder(requireView());
        // The close button of the success holder is handled by a listener bound to this fragment.
        holder.cancelClickListener = new VelvetecCloseClickListener(this);
        // state 9 shows the successful payment placeholder
        placeholderSwitcher.placeholders.put(9, holder);
    }
}

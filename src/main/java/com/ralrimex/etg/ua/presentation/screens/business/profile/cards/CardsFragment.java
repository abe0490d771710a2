/*
 * Displays payment cards as the view side of a CardsFragmentView presenter. initViews wires the
 * toolbar navigation button and the adapter's delete action to listener objects, then asks the
 * presenter to load. The presenter answers through the CardsView callbacks, which replace, append
 * to or remove from cardsAdapter.cards and retitle the toolbar. Adding a card leaves this screen
 * either for PreauthCardActivity or for an IpayWebViewFragment pushed on the activity navigator
 * with this fragment as its target. onActivityResult routes each outcome back to the presenter or
 * navigates back.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.cards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvetec.ecomsdk.data.SaveCardParams;
import com.velvetec.ecomsdk.ui.savecard.PreauthCardActivity;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;
import com.ralrimex.etg.ua.presentation.core.placeholder.SimpleHolder;
import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.iPayWebView.IpayWebViewFragment;

import java.util.List;

import app.bill.BillData;
import app.payment.cards.ui.CardDeleteRequestListener;
import app.payment.cards.ui.CardsAddCardClickListener;
import app.payment.cards.ui.CardsAddCardDialogListener;
import app.payment.cards.ui.CardsFragmentView;
import app.payment.cards.ui.CardsView;
import cards.payment.adapter.CardListAdapter;
import cards.payment.adapter.PaymentCard;
import app.ui.content.BaseContentFragment;
import app.ui.placeholder.PlaceholderSwitcher;

/**
 * Lists the user's payment cards and starts the card flows, whose results come back through onActivityResult
 * under request codes 113, 114 and 115.
 */
public class CardsFragment extends BaseContentFragment<CardsFragmentView> implements CardsView {


	@BindView(R.id.toolbar_fc)
	public Toolbar toolbar_fc;


	@BindView(R.id.rv_list_cards_fc)
	public RecyclerView rv_list_cards_fc;


	/**
	 * Created in initViews. showCards, showCardAdded and removeCardAt change its cards list
	 * directly, so they need initViews to have run first.
	 */
	public CardListAdapter cardsAdapter;
	public static final int DEFAULT_CODE = 0;
	/**
	 * Only read here: removeCardAt dismisses it after the row is gone.
	 */
	public ConfirmationDialog confirmationDialog;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_cards;
	}

	@Override
	@CallSuper
	public void setupStateViews(@NonNull PlaceholderSwitcher stateSwitcher) {
		super.setupStateViews(stateSwitcher);

		// placeholder shown when there are no cards
		SimpleHolder emptyHolder = new SimpleHolder(rv_list_cards_fc);
		emptyHolder.tvMessage.setText(R.string.payment_text_no_cards);
		// Stored under key 1 in the switcher's placeholder map, after the base class has done its
		// own setup.
		stateSwitcher.placeholders.put(1, emptyHolder);
	}

	@Override
	public void initViews() {
		toolbar_fc.setNavigationOnClickListener(new CardsAddCardClickListener(this));

		cardsAdapter = new CardListAdapter();
		// Delete requests from list rows reach this fragment through CardDeleteRequestListener.
		cardsAdapter.cardActionListener = new CardDeleteRequestListener(this);
		rv_list_cards_fc.setAdapter(cardsAdapter);
		// Loading starts only after the adapter is attached, so a showCards callback finds
		// cardsAdapter set.
		presenter.retry();
	}

	@Override
	public void showCards(List<PaymentCard> cards) {
		// Keeps the presenter's list object itself, so later add and remove calls change that same
		// list.
		cardsAdapter.cards = cards;
		cardsAdapter.notifyDataSetChanged();
	}

	@Override
	public void showDeleteSuccess() {
		activity.navigator.goBack();
	}

	@Override
	public void showCardsLoading() {
		toolbar_fc.setTitle(R.string.payment_title_velvetec_payment_cards);
	}

	@Override
	public void showCardSelection() {
		toolbar_fc.setTitle(R.string.payment_title_ipay_payment_cards);
	}

	@Override
	public void removeCardAt(int index) {
		// index must lie in 0..size-1 of a mutable list. notifyItemRemoved updates just that row;
		// with 3 cards, index 1 leaves 2 rows.
		cardsAdapter.cards.remove(index);
		cardsAdapter.notifyItemRemoved(index);
		confirmationDialog.dismiss();
	}

	@Override
	public void openPaymentSdk(SaveCardParams saveCardParams) {
		Context context = getContext();
		Intent intent = new Intent(context, PreauthCardActivity.class);
		// The params travel in the Intent under the "PAYMENT_DATA" extra key.
		intent.putExtra("PAYMENT_DATA", saveCardParams);
		// 113: card pre-authorization result
		startActivityForResult(intent, 113);
	}

	@Override
	public void openWalletUrl(String walletUrl) {
		// The first two arguments become the fragment's "arg_flow" and "arg_action" arguments, and
		// the URL goes under "arg_url".
		IpayWebViewFragment fragment = IpayWebViewFragment.newInstance("flow_profile", "action_new_card", walletUrl);
		// 114: new card result
		fragment.setTargetFragment(this, 114);
		activity.navigator.add(fragment);
	}

	@Override
	public void openUrl(String ipayUrl) {
		IpayWebViewFragment fragment = IpayWebViewFragment.newInstance("flow_profile", "action_ipay_registration", ipayUrl);
		// 115: iPay registration result
		fragment.setTargetFragment(this, 115);
		activity.navigator.add(fragment);
	}

	@Override
	public void showCardAdded(PaymentCard card) {
		// Appends at the end of the shared list, then rebinds the whole list.
		cardsAdapter.cards.add(card);
		cardsAdapter.notifyDataSetChanged();
	}

	@Override
	public void showBlockedMessage(String paymentCardsBlocked) {
		// Not cancelable, so back and outside taps do not close it; only the OK button does,
		// through CardsAddCardDialogListener.
		new AlertDialog.Builder(getActivity())
			.setCancelable(false)
			.setTitle(R.string.global_title_error)
			.setMessage(paymentCardsBlocked)
			.setPositiveButton(R.string.btn_ok, new CardsAddCardDialogListener(this))
			.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Handled only for a RESULT_OK with data. The "BILL" extra is cast to BillData and passed
		// to presenter.openPaymentForm.
		if (requestCode == 113 && resultCode == Activity.RESULT_OK && data != null) {
			BillData bill = (BillData) data.getSerializableExtra("BILL");
			presenter.openPaymentForm(bill);
			Log.d("PaymentActivity", "onActivityResult:" + bill.toString());
		}
		// Reloads regardless of resultCode, since IpayWebViewFragment reports both RESULT_OK and
		// RESULT_CANCELED under this code.
		if (requestCode == 114) {
			presenter.retry();
		}

		// RESULT_OK reloads the cards, and any other code calls navigator.goBack. Through
		// cancelAndFinish, IpayWebViewFragment reports RESULT_CANCELED and then calls goBack
		// itself, so goBack runs from both fragments, this one first.
		if (requestCode == 115) {
			if (resultCode == Activity.RESULT_OK) {
				presenter.retry();
			} else {
				activity.navigator.goBack();
			}
		}
	}
}

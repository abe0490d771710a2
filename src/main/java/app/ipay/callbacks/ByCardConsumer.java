/*
 * Maps a pay-by-card response to one UI state chosen by its lower-cased status. "3d" or "3ds"
 * yields a GPayToken holding the 3-D Secure fields, "otp" yields a TokenReceived with the token,
 * and "success" yields the Empty state. Any other status returns without posting, and a matched
 * status posts exactly one Event on stateLiveData.
 */
package app.ipay.callbacks;

import com.ralrimex.etg.ua.data.model.profile.GPayTokenData;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayByCardResponse;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.dialog.base.Event;

import java.util.Locale;

public final class ByCardConsumer implements io.reactivex.functions.Consumer {
	public final PersonalIPayViewModel viewModel;

	@Override
	public final void accept(Object o) {
		PersonalIPayViewModel viewModel = this.viewModel;
		IpayByCardResponse.Data data = (IpayByCardResponse.Data) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
		String status = data.status;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(status, "it.status");
		// Lowering with Locale.ROOT lets "SUCCESS" and "Success" match the same case whatever the
		// device language is.
		String lowerStatus = status.toLowerCase(Locale.ROOT);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerStatus, "this as java.lang.String).toLowerCase(Locale.ROOT)");
		MutableLiveData stateLiveData;
		Event event;
		// The hash only picks a case and equals confirms it, so a different status that shares a
		// hash still returns without an event.
		switch(lowerStatus.hashCode()) {
			case 1681:
			case 52226:
				// "3d" and "3ds" both pass on the 3-D Secure data
				if (!(lowerStatus.equals("3d") || lowerStatus.equals("3ds"))) {
					return;
				}

				stateLiveData = viewModel.stateLiveData;
				// The token keeps data.status in its original case, not the lowered form used for
				// matching.
				String tokenStatus = data.status;
				String url = data.url;
				String urlOrEmpty = url;
				// Only url gets an empty-string default; pareq and md are passed on as they are,
				// null included.
				if (url == null) {
					urlOrEmpty = "";
				}

				String pareq = data.pareq;
				String md = data.md;
				int pmtId = data.pmtId;
				GPayTokenData tokenData = new GPayTokenData(tokenStatus, urlOrEmpty, pareq, md, pmtId);
				PersonalIPayViewModel.State.GPayToken gPayToken = new PersonalIPayViewModel.State.GPayToken(tokenData);
				event = new Event<>(gPayToken);
				break;
			case 110379:
				if (!lowerStatus.equals("otp")) {
					return;
				}

				stateLiveData = viewModel.stateLiveData;
				String token = data.token;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(token, "it.token");
				PersonalIPayViewModel.State.TokenReceived tokenReceived = new PersonalIPayViewModel.State.TokenReceived(token);
				event = new Event<>(tokenReceived);
				break;
			case -1867169789:
				if (!lowerStatus.equals("success")) {
					return;
				}

				stateLiveData = viewModel.stateLiveData;
				PersonalIPayViewModel.State.Empty empty = PersonalIPayViewModel.State.Empty.INSTANCE;
				event = new Event<>(empty);
				break;
			default:
				return;
		}

		// Each of the three branches leaves its event here, so exactly one setValue happens per
		// matched status.
		stateLiveData.setValue(event);
	}

	public ByCardConsumer(PersonalIPayViewModel viewModel) {
		this.viewModel = viewModel;
	}
}

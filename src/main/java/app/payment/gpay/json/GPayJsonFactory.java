/*
 * Builds the JSON objects of a wallet payment request with org.json: a base object with API
 * version 2.0, a card method allowing two auth methods and two networks, that method plus a
 * gateway tokenization block, and transaction info in UAH. Static builders do the work, the
 * instance getters forward to them, and isReadyToPayRequest pairs the base object with the
 * untokenized card method.
 */
package app.payment.gpay.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GPayJsonFactory {

	/**
	 * The one instance its callers reach the requests through (a Kotlin object's form).
	 */
	public static final GPayJsonFactory INSTANCE = new GPayJsonFactory();

	public final JSONObject getBaseRequest() throws JSONException {
		return baseRequest();
	}

	public final JSONObject getTransactionInfo(final String totalPrice) throws JSONException {
		return transactionInfo(totalPrice);
	}

	public static final JSONObject isReadyToPayRequest() {
		try {
			return baseRequest()
					.put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod()));
		} catch (JSONException e) {
			throw rethrow(e);
		}
	}

	public static final JSONObject baseRequest() throws JSONException {
		return new JSONObject()
				.put("apiVersion", 2)
				.put("apiVersionMinor", 0);
	}

	public static final JSONObject cardPaymentMethod() throws JSONException {
		final JSONObject cardPaymentMethod = new JSONObject();
		cardPaymentMethod.put("type", "CARD");
		cardPaymentMethod.put("parameters", new JSONObject()
				.put("allowedAuthMethods", new JSONArray()
						.put("PAN_ONLY")
						.put("CRYPTOGRAM_3DS")
				)
				.put("allowedCardNetworks", new JSONArray()
						.put("MASTERCARD")
						.put("VISA")
				)
		);

		return cardPaymentMethod;
	}

	public static final JSONObject tokenizedCardMethod(String gatewayMerchantId) throws JSONException {
		// A new card method is built on each call, so adding the tokenization block never changes
		// one returned earlier.
		final JSONObject cardPaymentMethod = cardPaymentMethod();

		final JSONObject tokenizationSpecification = new JSONObject();
		tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
		tokenizationSpecification.put("parameters", new JSONObject()
				.put("gateway", "ipayua")
				.put("gatewayMerchantId", gatewayMerchantId)
		);

		cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification);
		return cardPaymentMethod;
	}

	public static final JSONObject transactionInfo(final String totalPrice) throws JSONException {
		// The price string is used as given; for example, "150.00" yields totalPriceLabel "150.00
		// UAH".
		return new JSONObject()
				.put("totalPrice", totalPrice)
				.put("totalPriceStatus", "FINAL")
				.put("currencyCode", "UAH")
				.put("checkoutOption", "DEFAULT")
				.put("totalPriceLabel", totalPrice + " UAH");
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original exception is thrown unchanged; callers write
		// throw rethrow(e) so the compiler sees the branch end.
		throw (T) thrown;
	}
}

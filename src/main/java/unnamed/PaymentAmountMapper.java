/*
 * Converts a commission JSON response into a Single of a (bill amount, commission) pair, for use
 * as a flatMap step. A missing field counts as 0.0. A field whose text is not a number yields a
 * SingleError with PaymentException code 2007 instead of a pair. Example: {"billAmountUAH": 100.5,
 * "commissionUAH": "2"} gives Pair(100.5, 2.0), and {} gives Pair(0.0, 0.0).
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.Objects;

public final class PaymentAmountMapper implements Function {
    public final ApiPair owner;

    @Override
    public final Object apply(Object obj) {
        ApiPair apiPair = this.owner;
        com.google.gson.JsonObject commissionResponse = (com.google.gson.JsonObject) obj;
        // A null owner throws here, before any parsing.
        Objects.requireNonNull(apiPair);
        double commission = 0.0;
        double billAmount;
        try {
            if (commissionResponse.get("billAmountUAH") != null) {
                com.google.gson.JsonElement billNode = commissionResponse.get("billAmountUAH");
                billAmount = ((com.google.gson.JsonPrimitive) billNode).getAsDouble();
            } else {
                billAmount = 0.0;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Objects.requireNonNull(apiPair.helper);
            PaymentException error = new PaymentException("Transaction object is not valid. Please use transaction from payByCard() call.", 2007);
            return new io.reactivex.internal.operators.single.SingleError<>(io.reactivex.internal.functions.Functions.justCallable(error));
        }
        // The commission is read only after the bill amount parses, so a bad bill amount returns
        // the error before the commission is looked at.
        try {
            if (commissionResponse.get("commissionUAH") != null) {
                com.google.gson.JsonElement commissionNode = commissionResponse.get("commissionUAH");
                commission = ((com.google.gson.JsonPrimitive) commissionNode).getAsDouble();
            }
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
            Objects.requireNonNull(apiPair.helper);
            PaymentException error = new PaymentException("Transaction object is not valid. Please use transaction from payByCard() call.", 2007);
            return new io.reactivex.internal.operators.single.SingleError<>(io.reactivex.internal.functions.Functions.justCallable(error));
        }
        return new io.reactivex.internal.operators.single.SingleJust<>(new androidx.core.util.Pair<>(Double.valueOf(billAmount), Double.valueOf(commission)));
    }

    public PaymentAmountMapper(ApiPair apiPair) {
        this.owner = apiPair;
    }
}

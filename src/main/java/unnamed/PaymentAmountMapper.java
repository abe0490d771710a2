package unnamed;

import i2.b.y.e;

import java.util.Objects;

/**
 * Turns a commission response into a pair of (bill amount, commission), read from the
 * "billAmountUAH" and "commissionUAH" keys. A missing key gives 0.0, so a response with
 * billAmountUAH 100.0 and no commissionUAH yields (100.0, 0.0). A NumberFormatException from
 * either value ends the mapping with error 2007, and no pair is produced.
 */
public final class PaymentAmountMapper implements e {
    public final ApiPair owner;

    @Override
    public final Object apply(Object obj) {
        ApiPair apiPair = this.owner;
        w0.e.d.t commissionResponse = (w0.e.d.t) obj;
        Objects.requireNonNull(apiPair);
        double commission = 0.0;
        double billAmount;
        try {
            if (commissionResponse.a.c("billAmountUAH") != null) {
                w0.e.d.e0.s.e billNode = commissionResponse.a.c("billAmountUAH");
                billAmount = ((w0.e.d.v) (billNode != null ? billNode.l : null)).i();
            } else {
                billAmount = 0.0;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Objects.requireNonNull(apiPair.helper);
            PaymentException error = new PaymentException("Transaction object is not valid. Please use transaction from payByCard() call.", 2007);
            return new i2.b.z.e.e.e<>(new i2.b.z.b.a.f<>(error));
        }
        try {
            if (commissionResponse.a.c("commissionUAH") != null) {
                w0.e.d.e0.s.e commissionNode = commissionResponse.a.c("commissionUAH");
                commission = ((w0.e.d.v) (commissionNode != null ? commissionNode.l : null)).i();
            }
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
            Objects.requireNonNull(apiPair.helper);
            PaymentException error = new PaymentException("Transaction object is not valid. Please use transaction from payByCard() call.", 2007);
            return new i2.b.z.e.e.e<>(new i2.b.z.b.a.f<>(error));
        }
        // The order (bill amount first, commission second) is what
        // PaymentInteractor2.startGooglePay relies on when it unpacks a and b.
        return new i2.b.z.e.e.g<>(new i0.h.i.b<>(Double.valueOf(billAmount), Double.valueOf(commission)));
    }

    public PaymentAmountMapper(ApiPair apiPair) {
        this.owner = apiPair;
    }
}

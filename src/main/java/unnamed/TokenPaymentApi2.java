/*
 * Two endpoint declarations, pay and payWithGPay, each taking a request body and returning a
 * PaymentResponse stream.
 */
package unnamed;

public interface TokenPaymentApi2 {

    @d2.b("p57_3")
    @m4.i0.o(".")
    i2.b.q<PaymentResponse> pay(@m4.i0.a w0.e.d.t requestBody);

    @d2.b("p57_4")
    @m4.i0.o(".")
    i2.b.q<PaymentResponse> payWithGPay(@m4.i0.a w0.e.d.t requestBody);
}

package unnamed;

public interface PaymentApi {
    /**
     * Sends the given parameters object as a bill request.
     */
    @d2.b("p185")
    @m4.i0.o(".")
    i2.b.b sendBillRequest(@m4.i0.a w0.e.d.t paymentParams);
}

package unnamed;

public interface PaymentApi {
    /**
     * Sends the given parameters object as a bill request.
     */
    @d2.b("p185")
    @retrofit2.http.POST(".")
    io.reactivex.Completable sendBillRequest(@retrofit2.http.Body com.google.gson.JsonObject paymentParams);
}

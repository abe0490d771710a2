package unnamed;

public interface PaymentApi {
    /**
     * Sends the given parameters object as a bill request.
     */
    @WrapReqConverterFactory.RpcMethod("p185")
    @retrofit2.http.POST(".")
    io.reactivex.Completable sendBillRequest(@retrofit2.http.Body com.google.gson.JsonObject paymentParams);

    /**
     * The bill's amount in UAH and the commission for the card's first six digits
     * ("billAmountUAH", "commissionUAH").
     */
    @WrapReqConverterFactory.RpcMethod("commission")
    @retrofit2.http.POST(".")
    io.reactivex.Single<com.google.gson.JsonObject> getCommission(@retrofit2.http.Body com.google.gson.JsonObject params);
}

package unnamed;

/**
 * Token payment calls: one for card token payment and one for Google Pay, both returning
 * PaymentResponse.
 */
public interface TokenPaymentApi2 {

    @d2.b("p57_3")
    @retrofit2.http.POST(".")
    io.reactivex.Single<PaymentResponse> pay(@retrofit2.http.Body com.google.gson.JsonObject requestBody);

    @d2.b("p57_4")
    @retrofit2.http.POST(".")
    io.reactivex.Single<PaymentResponse> payWithGPay(@retrofit2.http.Body com.google.gson.JsonObject requestBody);
}

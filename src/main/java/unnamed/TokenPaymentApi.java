package unnamed;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The gateway's payment calls. Each answers the bill as the gateway left it: paid, declined, or
 * waiting for a code or for 3-D Secure.
 */
public interface TokenPaymentApi {
    @WrapReqConverterFactory.RpcMethod("payByCard")
    @POST(".")
    Single<ShopBill> payByCard(@Body JsonObject request);

    @WrapReqConverterFactory.RpcMethod("p57_3")
    @POST(".")
    Single<ShopBill> payByToken(@Body JsonObject request);

    @WrapReqConverterFactory.RpcMethod("p57_3")
    @POST(".")
    Single<ShopBill> payByTokenWithCvv(@Body JsonObject request);

    @WrapReqConverterFactory.RpcMethod("p57_4")
    @POST(".")
    Single<ShopBill> payByGooglePay(@Body JsonObject request);

    @WrapReqConverterFactory.RpcMethod("confirmCode")
    @POST(".")
    Single<ShopBill> confirmCode(@Body JsonObject request);
}

package unnamed;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The gateway's card call for saving a card: a preauthorised payment ("preauthFlag" "Y") that
 * answers the bill with the saved card's token.
 */
public interface CardPaymentApi {
    @WrapReqConverterFactory.RpcMethod("payByCard")
    @POST(".")
    Single<ShopBill> preauth(@Body JsonObject request);
}

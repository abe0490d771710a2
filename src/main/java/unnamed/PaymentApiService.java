/*
 * Retrofit interface that posts a Gson JsonObject to the base URL and returns the reply as a
 * String Single.
 */
package unnamed;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentApiService {
    @WrapReqConverterFactory.RpcMethod("p302")
    @POST(".")
    Single<String> sendRequest(@Body com.google.gson.JsonObject request);
}

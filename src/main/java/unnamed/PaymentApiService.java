package unnamed;

import api.ApiMethod;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import sdk.network.request.ApiRequest;

public interface PaymentApiService {
    /**
     * Posts the request body to the base URL itself.
     */
    @ApiMethod("p302")
    @POST(".")
    Single<String> sendRequest(@Body ApiRequest request);
}

package unnamed;

import api.ApiMethod;
import i2.b.q;
import retrofit2.http.Body;
import retrofit2.http.POST;
import sdk.network.request.ApiRequest;

public interface PaymentApiService {
    /**
     * Posts the request body to the base URL itself.
     */
    @ApiMethod("p302")
    @POST(".")
    q<String> sendRequest(@Body ApiRequest request);
}

package unnamed;

public interface TokenTransferApi {

    /**
     * Sends the transfer request body and emits the response object as it is.
     */
    @d2.b("p39_1")
    @retrofit2.http.POST(".")
    io.reactivex.Single<com.google.gson.JsonObject> transfer(@retrofit2.http.Body com.google.gson.JsonObject requestBody);
}

package com.ralrimex.etg.ua.data.network.exception;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.Response;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class RetrofitException extends RuntimeException {

    /**
     * Marks int values that must be one of HTTP, NETWORK or UNEXPECTED.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Kind {
    }

    /**
     * HTTP response.
     */
    public static final int HTTP = 0;

    /**
     * An {@link IOException} occurred while communicating to the server.
     */
    public static final int NETWORK = 1;

    /**
     * An internal error occurred while attempting to execute a request.
     */
    public static final int UNEXPECTED = 2;

    private final String url;

    private final Response response;

    @Kind
    private final int kind;

    private Gson gson;

    /**
     * The message is the two response values joined by a space, and the url and response are kept
     * for later inspection.
     */
    public static RetrofitException httpError(String url, Response response) {
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, HTTP, null);
    }

    /**
     * Network and unexpected errors carry no url or response, so getErrorBodyAs returns null for
     * them.
     */
    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, null, NETWORK, exception);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, UNEXPECTED, exception);
    }

    public RetrofitException(String message, String url, Response response, @Kind int kind, Throwable exception) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        // Each exception gets its own Gson, which only getErrorBodyAs uses.
        gson = new Gson();
    }

    /**
     * The request URL which produced the error.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Response object of the failed request.
     */
    public Response getResponse() {
        return response;
    }

    /**
     * The event kind which triggered this error.
     */
    @Kind
    public int getKind() {
        return kind;
    }

    /**
     * HTTP response body converted to specified {@code type}. {@code null} if there is no response.
     */
    public <T> T getErrorBodyAs(Class<T> type) {
        if (this.response == null) {
            return null;
        }
        ResponseBody body = this.response.errorBody();
        if (body == null) {
            return null;
        }
        try {
            // ResponseBody.string() consumes the body, so a second call on the same exception
            // cannot read it again.
            String bodyStr = body.string();
            return gson.fromJson(bodyStr, type);
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}

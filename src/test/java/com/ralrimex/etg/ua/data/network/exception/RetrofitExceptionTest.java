/*
 * Checks the three kinds of RetrofitException built by its factories. The HTTP kind keeps the
 * response, whose JSON body getErrorBodyAs parses, while a network error gives null there.
 */
package com.ralrimex.etg.ua.data.network.exception;

import org.junit.Test;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import static org.junit.Assert.*;

/**
 * The error handlers read an HTTP failure's body through getErrorBodyAs.
 */
public class RetrofitExceptionTest {

    @Test
    public void httpErrorKeepsTheResponseAndReadsItsBody() {
        Response<Object> response = Response.error(400, ResponseBody.create(MediaType.get("application/json"),
                "{\"errors\":{\"email\":[\"taken\"]},\"returnCode\":7}"));
        RetrofitException exception = RetrofitException.httpError("https://host/api/auth", response);
        assertEquals(RetrofitException.HTTP, exception.getKind());
        assertEquals("https://host/api/auth", exception.getUrl());
        // The message begins with the status code, here "400 ".
        assertTrue(exception.getMessage().startsWith("400 "));
        // Error resolves to the class in this package, not java.lang.Error; its message joins the
        // field messages, each ending in a line break.
        Error error = exception.getErrorBodyAs(Error.class);
        assertEquals(7, error.returnCode);
        assertEquals("taken\n", error.getMessage());
    }

    @Test
    public void networkAndUnexpectedErrorsHaveNoBody() {
        RetrofitException network = RetrofitException.networkError(new IOException("offline"));
        assertEquals(RetrofitException.NETWORK, network.getKind());
        // A network error takes the message of the IOException it wraps.
        assertEquals("offline", network.getMessage());
        assertNull(network.getErrorBodyAs(Error.class));
        assertEquals(RetrofitException.UNEXPECTED, RetrofitException.unexpectedError(new IllegalStateException("x")).getKind());
    }
}

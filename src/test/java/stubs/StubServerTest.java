// Checks the server stand-in (stubs/server), a test/run fixture, not the product.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.server.StubServer;

public class StubServerTest {
    private StubServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> send(String method, String path, String body, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json");
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void loginThenCompanies() throws Exception {
        HttpResponse<String> login = send("POST", "auth", "{\"email\":\"director@teplo.test\",\"password\":\"teplo123\"}", null);
        assertEquals(200, login.statusCode());
        String token = JsonParser.parseString(login.body()).getAsJsonObject().getAsJsonObject("user").get("token").getAsString();

        HttpResponse<String> companies = send("GET", "company", null, token);
        assertEquals(200, companies.statusCode());
        assertEquals(2, JsonParser.parseString(companies.body()).getAsJsonObject().getAsJsonArray("companies").size());

        HttpResponse<String> wrong = send("POST", "auth", "{\"email\":\"director@teplo.test\",\"password\":\"nope123\"}", null);
        assertEquals(400, wrong.statusCode());
        JsonObject error = JsonParser.parseString(wrong.body()).getAsJsonObject().getAsJsonObject("error");
        assertEquals("password", error.get("Type").getAsString());
    }

    @Test
    public void protectedPathWithoutKnownTokenIs401() throws Exception {
        assertEquals(401, send("GET", "company", null, null).statusCode());
        assertEquals(401, send("GET", "physical/user/accounts", null, "unknown").statusCode());
        assertTrue(send("GET", "company", null, "unknown").body().contains("601"));
    }
}

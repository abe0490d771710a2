package app.remote.api;

import com.ralrimex.etg.ua.data.model.auth.LoginRequest;
import com.ralrimex.etg.ua.data.model.auth.LoginResponse;

import org.junit.After;
import org.junit.Test;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.*;

/**
 * The names LocalDataSourceImpl's callers use reach the server paths of the business API.
 */
public class AuthApiTest {

    private final MockWebServer server = new MockWebServer();

    private AuthApi api() {
        return new Retrofit.Builder()
                .baseUrl(server.url("/api/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AuthApi.class);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void loginPostsEmailAndPasswordToAuth() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"returnCode\":\"0\",\"user\":{\"id\":\"u1\",\"token\":\"t\"}}"));
        LoginResponse response = api().sendLoginReq(new LoginRequest("a@b.c", "pw1234")).blockingGet();
        assertEquals("t", response.user.token);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/auth", request.getPath());
        assertEquals("{\"email\":\"a@b.c\",\"password\":\"pw1234\"}", request.getBody().readUtf8());
    }

    @Test
    public void contractsOfACompanyAndLogoutReachTheirPaths() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse());
        AuthApi api = api();
        api.getPhoneUsers("c1").blockingGet();
        api.deleteSession().blockingAwait();
        assertEquals("/api/contracts?companyId=c1", server.takeRequest().getPath());
        RecordedRequest logout = server.takeRequest();
        assertEquals("POST", logout.getMethod());
        assertEquals("/api/auth/logout", logout.getPath());
    }
}

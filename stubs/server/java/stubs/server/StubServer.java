// Stand-in for the app's REST server (a test/run fixture, not the product): the HTTP server and its routing.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small working replacement of the app's REST server, on the JDK's HTTP server, bound to
 * 127.0.0.1. Paths are those of the Retrofit interfaces in app.remote.api; bodies are the Gson JSON
 * of the data.model classes. All state is in memory (see {@link Store}), seeded from
 * stubs/server/seed.json. Protected paths take the token as "Authorization: Bearer t" or
 * "token: t" and answer 401 without a known one.
 *
 * <pre>
 *   StubServer server = new StubServer().start();   // ephemeral port
 *   String base = server.url();                      // "http://127.0.0.1:port/"
 *   server.smsCode("+380671112233");                 // the last SMS code sent to a phone
 *   server.payments().allowNext();                   // the next payment decision passes
 *   server.stop();
 * </pre>
 */
public final class StubServer {
    static final String BUSINESS = "business";
    static final String PERSONAL = "personal";

    /** One route's work; returns the object sent as JSON (null sends {}), or a {@link Raw}. */
    interface Handler {
        Object handle(Req r) throws IOException;
    }

    /** A non-JSON answer (a page or a file), or a redirect to location. */
    static final class Raw {
        final String type;
        final byte[] bytes;
        String location;

        Raw(String type, String text) {
            this.type = type;
            this.bytes = text.getBytes(StandardCharsets.UTF_8);
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final String kind;
        final Handler handler;

        Route(String method, String path, String kind, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.kind = kind;
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Req r) {
            if (!this.method.equals(method) || path.length != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    r.params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private final int port;
    private final Store store;
    private final Payments payments;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private boolean verbose;

    /** On an ephemeral port, with the default seed. */
    public StubServer() {
        this(0);
    }

    public StubServer(int port) {
        this.port = port;
        this.store = new Store(defaultSeed());
        this.payments = new Payments(store);
        new AuthRoutes(store).register(this);
        new BusinessRoutes(store).register(this);
        new PersonalRoutes(store).register(this);
        payments.register(this);
        new VelvetecGateway(store, payments).register(this);
    }

    private static Reader defaultSeed() {
        InputStream in = StubServer.class.getResourceAsStream("/stubs/server/seed.json");
        if (in == null) {
            throw new IllegalStateException("stubs/server/seed.json is not on the class path");
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    void route(String method, String path, String kind, Handler handler) {
        routes.add(new Route(method, path, kind, handler));
    }

    public synchronized StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    // Test hooks

    public Store store() {
        return store;
    }

    public Payments payments() {
        return payments;
    }

    /** The last SMS code sent to a phone and not used yet, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.code(phone);
        }
    }

    /** The mail sent to an address, oldest first: {to, subject, text}. */
    public List<JsonObject> mailTo(String address) {
        synchronized (store) {
            return store.mailTo(address);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        try (InputStream in = ex.getRequestBody()) {
            Req r = new Req(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), in.readAllBytes(), url());
            Route route = find(method, path.split("/"), r);
            if (route == null) {
                throw Json.ApiError.notFound("path", "Немає такого шляху: " + method + " " + path);
            }
            synchronized (store) {
                if (route.kind != null) {
                    Store.Session s = store.session(Req.token(ex.getRequestHeaders()));
                    if (s == null || !s.kind.equals(route.kind)) {
                        throw new Json.ApiError(401, "token", "Unauthorized");
                    }
                    r.session = s;
                }
                out = route.handler.handle(r);
            }
        } catch (Json.ApiError e) {
            status = e.status;
            out = e.body();
        } catch (RuntimeException e) {
            status = 500;
            out = Json.obj("returnCode", 500, "message", String.valueOf(e), "error", Json.obj("Type", "server", "Text", String.valueOf(e)));
        }
        if (verbose) {
            System.out.println(method + " /" + path + " -> " + status);
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json; charset=utf-8",
                Json.GSON.toJson(out == null ? new JsonObject() : out));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        if (raw.location != null) {
            status = 302;
            ex.getResponseHeaders().set("Location", raw.location);
        }
        ex.sendResponseHeaders(status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private Route find(String method, String[] path, Req r) {
        for (Route route : routes) {
            r.params.clear();
            if (route.matches(method, path, r)) {
                return route;
            }
        }
        return null;
    }

    /** Starts the server on the port given as the first argument (0 or none: ephemeral) and prints its URL. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.verbose = true;
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.url());
    }
}

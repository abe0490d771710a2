// Stand-in for the app's REST server (a test/run fixture, not the product): the in-memory state.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Users, companies, contracts, accounts, bills, documents and the rest, as JSON objects in named
 * tables, first filled from seed.json (each top-level array is a table, each top-level object a
 * setting). Also the sessions (tokens), the SMS codes sent and the mail sent. Callers lock it.
 */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> settings = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<JsonObject> mail = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int sequence = 1000;

    /** Who a token belongs to: kind is "business" or "personal". */
    public static final class Session {
        public final String token;
        public final String kind;
        public final String userId;

        Session(String token, String kind, String userId) {
            this.token = token;
            this.kind = kind;
            this.userId = userId;
        }
    }

    Store(Reader seed) {
        JsonObject root = JsonParser.parseReader(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(x -> rows.add(x.getAsJsonObject()));
                tables.put(e.getKey(), rows);
            } else if (e.getValue().isJsonObject()) {
                settings.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject setting(String name) {
        return settings.computeIfAbsent(name, k -> new JsonObject());
    }

    /** The first row whose key equals value (ignoring case), or null. */
    public JsonObject find(String table, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : table(table)) {
            if (value.trim().equalsIgnoreCase(Json.str(row, key))) {
                return row;
            }
        }
        return null;
    }

    public List<JsonObject> where(String table, String key, String value) {
        return table(table).stream().filter(r -> value != null && value.equalsIgnoreCase(Json.str(r, key)))
                .collect(Collectors.toList());
    }

    public JsonObject personalUserByPhone(String phone) {
        String d = Json.digits(phone);
        for (JsonObject u : table("personalUsers")) {
            if (!d.isEmpty() && d.equals(Json.digits(Json.str(u, "phone_number")))) {
                return u;
            }
        }
        return null;
    }

    /** A fresh id, unique across all tables. */
    String nextId() {
        return String.valueOf(++sequence);
    }

    // Sessions

    String login(String kind, String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(token, kind, userId));
        return token;
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    void logout(String token) {
        sessions.remove(token);
    }

    void logoutAll(String kind, String userId) {
        sessions.values().removeIf(s -> s.kind.equals(kind) && s.userId.equals(userId));
    }

    // SMS codes, kept by the phone's digits

    String sendCode(String phone) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(Json.digits(phone), code);
        return code;
    }

    public String code(String phone) {
        return codes.get(Json.digits(phone));
    }

    /** True when code is the last one sent to phone; the code is used up. */
    boolean takeCode(String phone, String code) {
        String sent = codes.get(Json.digits(phone));
        if (sent == null || code == null || !sent.equals(code.replace("-", "").trim())) {
            return false;
        }
        codes.remove(Json.digits(phone));
        return true;
    }

    // Mail

    void sendMail(String to, String subject, String text) {
        mail.add(Json.obj("to", to, "subject", subject, "text", text));
    }

    /** The mail sent to an address, oldest first. */
    public List<JsonObject> mailTo(String address) {
        return mail.stream().filter(m -> address.equalsIgnoreCase(Json.str(m, "to"))).collect(Collectors.toList());
    }

    String randomPassword() {
        String chars = "abcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            b.append(chars.charAt(random.nextInt(chars.length())));
        }
        return b.toString();
    }
}

// Stand-in for the app's REST server (a test/run fixture, not the product): JSON, error and date helpers.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonNull;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

final class Json {
    static final Gson GSON = new Gson();

    private Json() {
    }

    /** An object from key, value pairs; values are JsonElements, strings, numbers, booleans or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    /** The string value of key, or null when the key is missing or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key, double dflt) {
        String s = str(o, key);
        if (s == null || s.trim().isEmpty()) {
            return dflt;
        }
        try {
            return Double.parseDouble(s.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : Boolean.parseBoolean(e.getAsString()));
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A copy of o with only the given keys, in that order (missing keys are left out). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                r.add(k, o.get(k).deepCopy());
            }
        }
        return r;
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** Digits only: "+38 050 111-22-33" and "380501112233" name the same phone. */
    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    /**
     * Reads the date forms the app sends: yyyy-MM-dd (with or without a time), dd.MM.yyyy, MM.yyyy
     * and yyyy-MM (the last two give the first of the month). Null for anything else.
     */
    static LocalDate date(String s) {
        if (blank(s)) {
            return null;
        }
        s = s.trim();
        try {
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                return LocalDate.parse(s.substring(0, 10));
            }
            if (s.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*")) {
                return LocalDate.parse(s.substring(0, 10), DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            }
            if (s.matches("\\d{1,2}\\.\\d{4}")) {
                String[] p = s.split("\\.");
                return LocalDate.of(Integer.parseInt(p[1]), Integer.parseInt(p[0]), 1);
            }
            if (s.matches("\\d{4}-\\d{1,2}")) {
                String[] p = s.split("-");
                return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), 1);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    static YearMonth month(String s) {
        LocalDate d = date(s);
        return d == null ? null : YearMonth.from(d);
    }

    /** The business server's date form. */
    static String dateTime(LocalDate d) {
        return d + "T00:00:00";
    }

    /**
     * A 4xx answer in the app's error body shape, com.ralrimex.etg.ua.data.network.exception.Error:
     * {"returnCode":n, "message":text, "error":{"Type":field, "Text":text}} and, for a field check,
     * "errors":{field:[text]}. 401 carries returnCode 601 (the code ErrorHandlers reads as access denied).
     */
    static final class ApiError extends RuntimeException {
        final int status;
        final String type;
        final boolean fieldError;

        ApiError(int status, String type, String text) {
            this(status, type, text, false);
        }

        private ApiError(int status, String type, String text, boolean fieldError) {
            super(text);
            this.status = status;
            this.type = type;
            this.fieldError = fieldError;
        }

        /** A field that fails a check: 422 with the field's message under errors. */
        static ApiError invalid(String field, String text) {
            return new ApiError(422, field, text, true);
        }

        static ApiError notFound(String type, String text) {
            return new ApiError(404, type, text);
        }

        static ApiError bad(String type, String text) {
            return new ApiError(400, type, text);
        }

        /** The payment SDK gateway's error: 400 with {code, message}. */
        static ApiError gateway(int code, String text) {
            return new ApiError(400, "gateway:" + code, text);
        }

        JsonObject body() {
            if (type.startsWith("gateway:")) {
                return obj("code", Integer.parseInt(type.substring("gateway:".length())), "message", getMessage());
            }
            JsonObject b = obj("returnCode", status == 401 ? 601 : status, "message", getMessage(),
                    "error", obj("Type", type, "Text", getMessage()));
            if (fieldError) {
                b.add("errors", obj(type, List.of(getMessage())));
            }
            return b;
        }
    }

    /** A field value that must be present and non-blank. */
    static String need(JsonObject body, String key, String text) {
        String v = str(body, key);
        if (blank(v)) {
            throw ApiError.invalid(key, text);
        }
        return v.trim();
    }

    static JsonObject map(Map<String, String> m) {
        JsonObject o = new JsonObject();
        m.forEach(o::addProperty);
        return o;
    }
}

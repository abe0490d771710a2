// Stand-in for the app's REST server (a test/run fixture, not the product): sign-in, registration and passwords.
package stubs.server;

import static stubs.server.Json.ApiError;
import static stubs.server.Json.need;
import static stubs.server.Json.obj;
import static stubs.server.Json.str;
import static stubs.server.StubServer.BUSINESS;
import static stubs.server.StubServer.PERSONAL;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/** AuthApi (company users, by email) and PersonalAuthApi (individual users, by phone). */
final class AuthRoutes {
    private final Store db;

    AuthRoutes(Store db) {
        this.db = db;
    }

    void register(StubServer s) {
        s.route("POST", "auth", null, this::login);
        s.route("POST", "auth/forgot", null, this::forgot);
        s.route("POST", "auth/registration/contract", null, this::registerContract);
        s.route("POST", "auth/registration", null, this::registerAccount);
        s.route("POST", "auth/registration/confirm", null, this::confirmRegistration);
        s.route("POST", "auth/registration/invite", null, this::invite);
        s.route("POST", "auth/logout", BUSINESS, this::logout);
        // also without a session: the app sends its push token right after a registration by contract
        s.route("POST", "notification", null, this::pushToken);
        s.route("GET", "company", BUSINESS, this::companies);
        s.route("GET", "contracts", BUSINESS, this::contracts);

        s.route("POST", "physical/auth", null, this::personalLogin);
        s.route("POST", "physical/auth/confirm_sms", null, this::sendSms);
        s.route("POST", "physical/auth/registration", null, this::personalRegister);
        s.route("POST", "physical/auth/reset_password", null, this::resetPassword);
        s.route("POST", "physical/auth/logout", PERSONAL, this::logout);
        s.route("POST", "physical/user/fcm-access-tokens", PERSONAL, this::fcmToken);
        s.route("POST", "physical/lead/consultation", null, this::consultation);
    }

    private static JsonObject ok() {
        return obj("returnCode", "0");
    }

    /** Now as the server writes it, "yyyy-MM-dd'T'HH:mm:ss", the seconds even when they are 0. */
    static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    // Company users

    static JsonObject businessUser(JsonObject u, String token) {
        JsonObject r = Json.pick(u, "id", "first_name", "last_name", "middle_name", "phone", "email");
        r.addProperty("token", token);
        return r;
    }

    private static String email(JsonObject body) {
        String email = need(body, "email", "Вкажіть email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.invalid("email", "Невірний формат email");
        }
        return email;
    }

    private static String password(JsonObject body, String key) {
        String pw = str(body, key);
        if (pw == null || pw.length() < 6) {
            throw ApiError.invalid(key, "Пароль має містити щонайменше 6 символів");
        }
        return pw;
    }

    private Object login(Req r) {
        JsonObject body = r.json();
        String email = str(body, "email") != null ? email(body) : need(body, "login", "Вкажіть email");
        String password = need(body, "password", "Вкажіть пароль");
        JsonObject u = db.find("businessUsers", "email", email);
        if (u == null) {
            throw ApiError.bad("email", "Користувача з таким email не знайдено");
        }
        if (!password.equals(str(u, "password"))) {
            throw ApiError.bad("password", "Невірний пароль");
        }
        return obj("returnCode", "0", "user", businessUser(u, db.login(BUSINESS, str(u, "id"))));
    }

    private Object forgot(Req r) {
        String email = email(r.json());
        JsonObject u = db.find("businessUsers", "email", email);
        if (u == null) {
            throw ApiError.bad("email", "Користувача з таким email не знайдено");
        }
        String password = db.randomPassword();
        u.addProperty("password", password);
        db.logoutAll(BUSINESS, str(u, "id"));
        db.sendMail(email, "Новий пароль", password);
        return ok();
    }

    /** Registration by contract number: the user joins the company that holds the contract. */
    private Object registerContract(Req r) {
        JsonObject body = r.json();
        String email = email(body);
        String password = password(body, "password");
        JsonObject contract = db.find("contracts", "number", need(body, "contract", "Вкажіть номер договору"));
        if (contract == null) {
            throw ApiError.bad("contract", "Договір з таким номером не знайдено");
        }
        JsonObject u = db.find("businessUsers", "email", email);
        if (u != null && str(u, "password") != null) {
            throw ApiError.bad("email", "Користувач з таким email вже зареєстрований");
        }
        if (u == null) {
            u = obj("id", db.nextId(), "email", email, "companyIds", new JsonArray());
            db.table("businessUsers").add(u);
        }
        u.addProperty("password", password);
        u.addProperty("referalId", str(body, "referalId"));
        JsonPrimitive companyId = new JsonPrimitive(str(contract, "companyId"));
        if (!Json.arr(u, "companyIds").contains(companyId)) {
            Json.arr(u, "companyIds").add(companyId);
        }
        return ok();
    }

    /** Registration of a new company account: kept as a request until the phone is confirmed. */
    private Object registerAccount(Req r) {
        JsonObject body = r.json();
        String name = need(body, "name", "Вкажіть ім'я");
        String email = email(body);
        String phone = need(body, "phone", "Вкажіть телефон");
        if (Json.digits(phone).length() < 12) {
            throw ApiError.invalid("phone", "Невірний номер телефону");
        }
        if (db.find("businessUsers", "email", email) != null) {
            throw ApiError.bad("email", "Користувач з таким email вже зареєстрований");
        }
        db.table("registrations").add(obj("id", db.nextId(), "kind", "company", "name", name, "email", email,
                "phone", phone, "city", str(body, "city"), "referalId", str(body, "referalId"), "confirmed", false));
        db.sendCode(phone);
        return ok();
    }

    private Object confirmRegistration(Req r) {
        JsonObject body = r.json();
        String phone = need(body, "phone", "Вкажіть телефон");
        JsonObject reg = null;
        for (JsonObject x : db.table("registrations")) {
            if (Json.digits(phone).equals(Json.digits(str(x, "phone"))) && !Json.bool(x, "confirmed")) {
                reg = x;
            }
        }
        if (reg == null) {
            throw ApiError.notFound("phone", "Заявку на реєстрацію для цього телефону не знайдено");
        }
        if (!db.takeCode(phone, str(body, "code"))) {
            throw ApiError.bad("code", "Невірний код підтвердження");
        }
        reg.addProperty("confirmed", true);
        return ok();
    }

    /** A private customer asks to be invited: kept as a request. */
    private Object invite(Req r) {
        JsonObject body = r.json();
        String id = db.nextId();
        db.table("registrations").add(obj("id", id, "kind", "private", "name", need(body, "name", "Вкажіть ім'я"),
                "phone", need(body, "phone", "Вкажіть телефон"), "email", email(body), "city", str(body, "city"), "confirmed", true));
        return obj("returnCode", 0, "id", id);
    }

    private Object logout(Req r) {
        db.logout(r.session.token);
        return null;
    }

    private Object pushToken(Req r) {
        JsonObject body = r.json();
        String token = need(body, "pushToken", "Немає токена");
        String device = str(body, "deviceId");
        db.table("pushTokens").removeIf(t -> device != null && device.equals(str(t, "deviceId")));
        Store.Session session = db.session(Req.token(r.headers));
        String userId = session != null && BUSINESS.equals(session.kind) ? session.userId : null;
        db.table("pushTokens").add(obj("kind", BUSINESS, "userId", userId, "token", token, "deviceId", device,
                "deviceType", str(body, "deviceType")));
        return ok();
    }

    private Object companies(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : BusinessRoutes.companiesOf(db, r.userId())) {
            list.add(Json.pick(c, "id", "name", "code"));
        }
        return obj("returnCode", 0, "companies", list);
    }

    private Object contracts(Req r) {
        JsonObject company = BusinessRoutes.company(db, r, r.q("companyId"));
        JsonArray list = new JsonArray();
        for (JsonObject c : db.where("contracts", "companyId", str(company, "id"))) {
            list.add(BusinessRoutes.contractJson(db, c));
        }
        return obj("returnCode", 0, "contract", list);
    }

    // Individual users

    static JsonObject personalUser(Store db, JsonObject u) {
        JsonObject r = Json.pick(u, "id", "email", "phone_number", "first_name", "last_name", "middle_name",
                "birthday_date", "created_at", "updated_at");
        r.addProperty("account_count", db.where("accounts", "user_id", str(u, "id")).size());
        return r;
    }

    private static String phone(JsonObject body) {
        String phone = need(body, "phone", "Вкажіть номер телефону");
        if (Json.digits(phone).length() != 12) {
            throw ApiError.invalid("phone", "Невірний номер телефону");
        }
        return phone;
    }

    private static void newPassword(JsonObject body) {
        String pw = password(body, "password");
        if (!pw.equals(str(body, "passwordConfirmation"))) {
            throw ApiError.invalid("passwordConfirmation", "Паролі не збігаються");
        }
    }

    private Object personalLogin(Req r) {
        JsonObject body = r.json();
        String phone = phone(body);
        String password = need(body, "password", "Вкажіть пароль");
        JsonObject u = db.personalUserByPhone(phone);
        if (u == null) {
            throw ApiError.bad("phone", "Користувача з таким номером не знайдено");
        }
        if (!password.equals(str(u, "password"))) {
            throw ApiError.bad("password", "Невірний номер телефону або пароль");
        }
        return obj("token", db.login(PERSONAL, str(u, "id")), "type", u.get("type"), "role", u.get("role"),
                "user", personalUser(db, u));
    }

    private Object sendSms(Req r) {
        db.sendCode(phone(r.json()));
        return null;
    }

    private Object personalRegister(Req r) {
        JsonObject body = r.json();
        String phone = phone(body);
        String email = email(body);
        newPassword(body);
        if (db.personalUserByPhone(phone) != null) {
            throw ApiError.invalid("phone", "Цей номер телефону вже зареєстрований");
        }
        if (db.find("personalUsers", "email", email) != null) {
            throw ApiError.invalid("email", "Цей email вже зареєстрований");
        }
        if (!db.takeCode(phone, str(body, "smsCode"))) {
            throw ApiError.invalid("smsCode", "Невірний код з SMS");
        }
        JsonObject u = obj("id", Integer.parseInt(db.nextId()), "email", email, "phone_number", "+" + Json.digits(phone),
                "password", str(body, "password"), "first_name", null, "last_name", null, "middle_name", null,
                "type", 1, "role", 1, "created_at", now(), "updated_at", now());
        db.table("personalUsers").add(u);
        return obj("user", personalUser(db, u), "token", db.login(PERSONAL, str(u, "id")));
    }

    private Object resetPassword(Req r) {
        JsonObject body = r.json();
        String phone = phone(body);
        newPassword(body);
        JsonObject u = db.personalUserByPhone(phone);
        if (u == null) {
            throw ApiError.invalid("phone", "Користувача з таким номером не знайдено");
        }
        if (!db.takeCode(phone, str(body, "smsCode"))) {
            throw ApiError.invalid("smsCode", "Невірний код з SMS");
        }
        u.addProperty("password", str(body, "password"));
        u.addProperty("updated_at", now());
        db.logoutAll(PERSONAL, str(u, "id"));
        return obj("user", personalUser(db, u), "token", db.login(PERSONAL, str(u, "id")));
    }

    private Object fcmToken(Req r) {
        String token = need(r.json(), "token", "Немає токена");
        db.table("pushTokens").removeIf(t -> token.equals(str(t, "token")));
        db.table("pushTokens").add(obj("kind", PERSONAL, "userId", r.userId(), "token", token));
        return null;
    }

    private Object consultation(Req r) {
        JsonObject body = r.json();
        need(body, "tel", "Вкажіть телефон");
        JsonObject c = body.deepCopy();
        c.addProperty("id", db.nextId());
        c.addProperty("created_at", now());
        db.table("consultations").add(c);
        return null;
    }
}

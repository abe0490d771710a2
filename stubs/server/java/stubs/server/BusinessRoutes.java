// Stand-in for the app's REST server (a test/run fixture, not the product): company contracts, documents and profile.
package stubs.server;

import static stubs.server.Json.ApiError;
import static stubs.server.Json.need;
import static stubs.server.Json.num;
import static stubs.server.Json.obj;
import static stubs.server.Json.round2;
import static stubs.server.Json.str;
import static stubs.server.StubServer.BUSINESS;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * HomeApi and the non-payment part of ProfileApi. Gas use is computed from each connection point's
 * monthlyUse (m³ for January..December, spread evenly over the days, up to today), the contract's
 * gasPrice (UAH for 1000 m³, as the app labels it) and the payments made; balances follow from those.
 */
final class BusinessRoutes {
    private final Store db;

    BusinessRoutes(Store db) {
        this.db = db;
        // A contract's "paidThrough" month stands for its paid history: each month up to it was paid
        // in full on the 10th of the next month.
        for (JsonObject c : db.table("contracts")) {
            YearMonth through = Json.month(str(c, "paidThrough"));
            for (YearMonth m = YearMonth.from(start(c)); through != null && !m.isAfter(through); m = m.plusMonths(1)) {
                db.table("contractPayments").add(obj("contractId", str(c, "id"), "date", m.plusMonths(1).atDay(10).toString(),
                        "amount", month(db, c, m)[2]));
            }
        }
    }

    void register(StubServer s) {
        s.route("GET", "contracts/report_by_month", BUSINESS, this::monthlyReport);
        s.route("GET", "contracts/report_by_exit_point", BUSINESS, this::pointReport);
        s.route("GET", "contracts/limits", BUSINESS, this::limits);
        s.route("POST", "contracts/limits", BUSINESS, this::setLimits);
        s.route("GET", "contracts/actual_fact", BUSINESS, this::actualFact);
        s.route("POST", "contracts/fact", BUSINESS, this::uploadFact);
        s.route("GET", "contracts/constants", BUSINESS, r -> db.setting("constants"));
        s.route("GET", "contracts/price", BUSINESS, this::price);
        s.route("POST", "contracts/move_exit_point", BUSINESS, this::movePoints);
        s.route("GET", "document", BUSINESS, this::documents);
        s.route("GET", "document/load", BUSINESS, this::loadDocument);
        s.route("POST", "document/invoice_new", BUSINESS, this::createBill);
        s.route("GET", "files/{docId}", null, this::file);
        s.route("GET", "message", BUSINESS, this::notifications);
        s.route("POST", "message/manager", BUSINESS, this::managerMessage);

        s.route("GET", "profile", BUSINESS, this::profile);
        s.route("PUT", "profile", BUSINESS, this::updateProfile);
        s.route("POST", "profile/confirm", BUSINESS, this::confirmProfile);
        s.route("DELETE", "profile", BUSINESS, this::deleteProfile);
        s.route("GET", "contact", BUSINESS, this::contacts);
        s.route("POST", "contact", BUSINESS, r -> saveContact(r, true));
        s.route("PUT", "contact", BUSINESS, r -> saveContact(r, false));
        s.route("DELETE", "contact", BUSINESS, this::deleteContact);
        s.route("GET", "department", BUSINESS, this::departments);
        s.route("GET", "card", BUSINESS, r -> obj("returnCode", 0, "cards", cards(r)));
        s.route("POST", "card", BUSINESS, this::addCard);
        s.route("DELETE", "card", BUSINESS, this::deleteCard);
    }

    // Ownership

    static JsonObject user(Store db, String id) {
        JsonObject u = db.find("businessUsers", "id", id);
        if (u == null) {
            throw new ApiError(401, "token", "Unauthorized");
        }
        return u;
    }

    static List<JsonObject> companiesOf(Store db, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : Json.arr(user(db, userId), "companyIds")) {
            JsonObject c = db.find("companies", "id", id.getAsString());
            if (c != null) {
                list.add(c);
            }
        }
        return list;
    }

    /** One of the user's companies; 404 for another's. */
    static JsonObject company(Store db, Req r, String id) {
        if (id == null) {
            throw ApiError.invalid("companyId", "Не вказано компанію");
        }
        for (JsonObject c : companiesOf(db, r.userId())) {
            if (id.equalsIgnoreCase(str(c, "id"))) {
                return c;
            }
        }
        throw ApiError.notFound("companyId", "Компанію не знайдено");
    }

    /** One of the contracts of the user's companies; 404 for another's. */
    static JsonObject contract(Store db, Req r, String id) {
        JsonObject c = db.find("contracts", "id", id);
        if (c == null) {
            throw ApiError.notFound("contractId", "Договір не знайдено");
        }
        company(db, r, str(c, "companyId"));
        return c;
    }

    /** {contract, point} for a connection point of the user's contracts. */
    private JsonObject[] point(Req r, String pointId) {
        for (JsonObject c : db.table("contracts")) {
            for (JsonElement p : Json.arr(c, "connectionPoints")) {
                if (pointId != null && pointId.equalsIgnoreCase(str(p.getAsJsonObject(), "id")) && !p.getAsJsonObject().has("until")) {
                    contract(db, r, str(c, "id"));
                    return new JsonObject[]{c, p.getAsJsonObject()};
                }
            }
        }
        throw ApiError.notFound("connectionPointId", "Точку підключення не знайдено");
    }

    static JsonObject contractJson(Store db, JsonObject c) {
        JsonObject r = Json.pick(c, "id", "number", "name", "fromDate", "contactPerson");
        JsonArray points = new JsonArray();
        for (JsonElement p : Json.arr(c, "connectionPoints")) {
            if (!p.getAsJsonObject().has("until")) {
                points.add(Json.pick(p.getAsJsonObject(), "id", "number", "eic", "address"));
            }
        }
        r.add("connectionPoints", points);
        r.addProperty("balance", balance(db, c, YearMonth.now()));
        return r;
    }

    // Gas use and money

    private static LocalDate start(JsonObject contract) {
        LocalDate d = Json.date(str(contract, "fromDate"));
        return d == null ? LocalDate.of(2000, 1, 1) : d;
    }

    /** m³ planned for a point on a day: the month's figure spread evenly. */
    private static double plan(JsonObject point, LocalDate d) {
        JsonArray use = Json.arr(point, "monthlyUse");
        int i = d.getMonthValue() - 1;
        return i < use.size() ? use.get(i).getAsDouble() / d.lengthOfMonth() : 0;
    }

    /**
     * m³ used at a point on a day: the month's figure spread evenly; nothing after today, before the
     * contract, or outside the point's time on it (since/until, set when a point is moved).
     */
    private static double dayUse(JsonObject contract, JsonObject point, LocalDate d) {
        LocalDate since = Json.date(str(point, "since"));
        LocalDate until = Json.date(str(point, "until"));
        if (d.isAfter(Json.today()) || d.isBefore(start(contract)) || (since != null && d.isBefore(since))
                || (until != null && !d.isBefore(until))) {
            return 0;
        }
        return plan(point, d);
    }

    static double monthUse(JsonObject contract, JsonObject point, YearMonth m) {
        double sum = 0;
        for (int day = 1; day <= m.lengthOfMonth(); day++) {
            sum += dayUse(contract, point, m.atDay(day));
        }
        return sum;
    }

    private static double[] month(Store db, JsonObject c, YearMonth m) {
        double used = 0;
        for (JsonElement p : Json.arr(c, "connectionPoints")) {
            used += monthUse(c, p.getAsJsonObject(), m);
        }
        double paid = 0;
        for (JsonObject pay : db.where("contractPayments", "contractId", str(c, "id"))) {
            if (m.equals(Json.month(str(pay, "date")))) {
                paid += num(pay, "amount", 0);
            }
        }
        double price = num(c, "gasPrice", 0);
        return new double[]{round2(used), price, round2(used * price / 1000), round2(paid)};
    }

    /** Opening balance plus payments less charges, from the contract's start to the end of month m. */
    static double balance(Store db, JsonObject c, YearMonth m) {
        double b = num(c, "openingBalance", 0);
        for (YearMonth x = YearMonth.from(start(c)); !x.isAfter(m); x = x.plusMonths(1)) {
            double[] v = month(db, c, x);
            b += v[3] - v[2];
        }
        return round2(b);
    }

    private LocalDate from(Req r, JsonObject c) {
        LocalDate from = Json.date(r.q("fromDate"));
        return from == null || from.isBefore(start(c)) ? start(c) : from;
    }

    private LocalDate to(Req r) {
        LocalDate to = Json.date(r.q("toDate"));
        return to == null || to.isAfter(Json.today()) ? Json.today() : to;
    }

    /**
     * One flow a day of fromDate..toDate, none before the contract's start or after today: the day's
     * use and charge (each the month's rounded figure up to the day less that up to the day before,
     * so a month's days add up to its figures), the month's payments up to the day and the balance
     * at the day's end.
     */
    private Object monthlyReport(Req r) {
        JsonObject c = contract(db, r, r.q("contractId"));
        JsonArray flow = new JsonArray();
        double price = num(c, "gasPrice", 0);
        YearMonth m = null;
        double opening = 0;
        for (LocalDate d = from(r, c); !d.isAfter(to(r)); d = d.plusDays(1)) {
            if (!YearMonth.from(d).equals(m)) {
                m = YearMonth.from(d);
                opening = balance(db, c, m.minusMonths(1));
            }
            double before = d.getDayOfMonth() == 1 ? 0 : usedInMonth(c, d.minusDays(1));
            double used = usedInMonth(c, d);
            double paid = 0;
            for (JsonObject pay : db.where("contractPayments", "contractId", str(c, "id"))) {
                LocalDate at = Json.date(str(pay, "date"));
                paid += m.equals(YearMonth.from(at)) && !at.isAfter(d) ? num(pay, "amount", 0) : 0;
            }
            double accrued = round2(used * price / 1000);
            flow.add(obj("_tag", "right", "right", obj("date", Json.dateTime(d), "used", round2(round2(used) - round2(before)),
                    "gasPrice", price, "accrued", round2(accrued - round2(before * price / 1000)), "payAmount", round2(paid),
                    "balance", round2(opening + paid - accrued))));
        }
        return obj("returnCode", 0, "firstDate", Json.dateTime(start(c)), "flow", flow);
    }

    /** m³ used at a contract's points from the first of d's month to d. */
    private static double usedInMonth(JsonObject c, LocalDate d) {
        double sum = 0;
        for (LocalDate x = d.withDayOfMonth(1); !x.isAfter(d); x = x.plusDays(1)) {
            for (JsonElement p : Json.arr(c, "connectionPoints")) {
                sum += dayUse(c, p.getAsJsonObject(), x);
            }
        }
        return sum;
    }

    private Object pointReport(Req r) {
        JsonObject[] cp = point(r, r.q("connectionPointId"));
        JsonArray flow = new JsonArray();
        // Days after today are listed too, with nothing used yet, so the ordered volumes show.
        LocalDate to = Json.date(r.q("toDate")) != null ? Json.date(r.q("toDate")) : Json.today();
        for (LocalDate d = from(r, cp[0]); !d.isAfter(to); d = d.plusDays(1)) {
            double ordered = dayLimit(cp[1], d);
            flow.add(obj("day", Json.dateTime(d), "used", round2(dayUse(cp[0], cp[1], d)),
                    "ordered", ordered >= 0 ? ordered : round2(plan(cp[1], d))));
        }
        return obj("returnCode", 0, "firstDate", Json.dateTime(start(cp[0])), "flow", flow);
    }

    // Limits and facts

    private static String period(YearMonth m) {
        return m.toString();
    }

    private YearMonth needPeriod(String s) {
        YearMonth m = Json.month(s);
        if (m == null) {
            throw ApiError.invalid("period", "Невірний період");
        }
        return m;
    }

    /** The limit set for a day, or -1 when none is set. */
    private double dayLimit(JsonObject point, LocalDate d) {
        for (JsonObject l : db.where("limits", "pointId", str(point, "id"))) {
            if (period(YearMonth.from(d)).equals(str(l, "period")) && d.getDayOfMonth() == (int) num(l, "day", 0)) {
                return num(l, "volume", 0);
            }
        }
        return -1;
    }

    private boolean limitsOpen(YearMonth m) {
        YearMonth now = YearMonth.now();
        return (m.equals(now) && Json.today().getDayOfMonth() < now.lengthOfMonth()) || m.equals(now.plusMonths(1));
    }

    private Object limits(Req r) {
        JsonObject[] cp = point(r, r.q("connectionPointId"));
        YearMonth m = needPeriod(r.q("period"));
        JsonArray list = new JsonArray();
        double ordered = 0;
        for (int day = 1; day <= m.lengthOfMonth(); day++) {
            double v = dayLimit(cp[1], m.atDay(day));
            if (v >= 0) {
                list.add(obj("day", day, "volume", v));
                ordered += v;
            }
        }
        return obj("returnCode", 0, "limits", list, "consumed", round2(monthUse(cp[0], cp[1], m)), "ordered", round2(ordered));
    }

    private Object setLimits(Req r) {
        JsonObject body = r.json();
        JsonObject[] cp = point(r, need(body, "connectionPointId", "Не вказано точку підключення"));
        YearMonth m = needPeriod(str(body, "period"));
        if (!limitsOpen(m)) {
            throw ApiError.bad("period", "Ліміти на цей місяць змінити не можна");
        }
        JsonArray items = Json.arr(body, "limits");
        for (JsonElement e : items) {
            int day = (int) num(e.getAsJsonObject(), "day", 0);
            double volume = num(e.getAsJsonObject(), "volume", -1);
            if (day < 1 || day > m.lengthOfMonth() || volume < 0) {
                throw ApiError.invalid("limits", "Невірний день або обсяг");
            }
            if (m.atDay(day).isBefore(Json.today())) {
                throw ApiError.bad("limits", "Не можна змінити ліміт на минулий день");
            }
        }
        for (JsonElement e : items) {
            int day = (int) num(e.getAsJsonObject(), "day", 0);
            db.table("limits").removeIf(l -> str(cp[1], "id").equals(str(l, "pointId")) && period(m).equals(str(l, "period"))
                    && day == (int) num(l, "day", 0));
            db.table("limits").add(obj("pointId", str(cp[1], "id"), "period", period(m), "day", day,
                    "volume", round2(num(e.getAsJsonObject(), "volume", 0))));
        }
        return null;
    }

    private boolean factSent(JsonObject point, YearMonth m) {
        return db.where("facts", "pointId", str(point, "id")).stream().anyMatch(f -> period(m).equals(str(f, "period")));
    }

    private Object actualFact(Req r) {
        JsonObject[] cp = point(r, r.q("connectionPointId"));
        YearMonth m = needPeriod(r.q("period"));
        boolean factOpen = !m.isAfter(YearMonth.now()) && !m.isBefore(YearMonth.now().minusMonths(1));
        return obj("isActiveLimits", limitsOpen(m), "isActiveDataFact", factOpen && !factSent(cp[1], m));
    }

    private Object uploadFact(Req r) {
        JsonObject[] cp = point(r, r.q("connectionPointId"));
        if (!str(cp[0], "id").equalsIgnoreCase(String.valueOf(r.q("contractId")))) {
            throw ApiError.bad("contractId", "Точка підключення не належить до цього договору");
        }
        YearMonth m = needPeriod(r.q("period"));
        double volume = num(obj("v", r.q("volume")), "v", -1);
        if (volume <= 0) {
            throw ApiError.invalid("volume", "Невірний обсяг");
        }
        if (r.files().isEmpty()) {
            throw ApiError.invalid("file", "Додайте фото лічильника");
        }
        if (factSent(cp[1], m)) {
            throw ApiError.bad("period", "Дані за цей місяць вже передано");
        }
        db.table("facts").add(obj("id", db.nextId(), "pointId", str(cp[1], "id"), "contractId", str(cp[0], "id"),
                "period", period(m), "volume", volume, "file", r.files().get(0), "created", AuthRoutes.now()));
        return obj("returnCode", 0);
    }

    private Object price(Req r) {
        JsonObject c = contract(db, r, r.q("contractId"));
        needPeriod(r.q("period"));
        return obj("returnCode", 0, "price", num(c, "gasPrice", 0));
    }

    private Object movePoints(Req r) {
        JsonObject body = r.json();
        JsonObject from = contract(db, r, need(body, "contractFrom", "Не вказано договір"));
        JsonObject to = contract(db, r, need(body, "contractTo", "Не вказано договір"));
        if (!str(from, "companyId").equals(str(to, "companyId"))) {
            throw ApiError.bad("contractTo", "Договори належать різним компаніям");
        }
        JsonArray ids = Json.arr(body, "pointIds");
        JsonArray fromPoints = Json.arr(from, "connectionPoints");
        List<JsonElement> moving = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonElement found = null;
            for (JsonElement p : fromPoints) {
                if (id.getAsString().equalsIgnoreCase(str(p.getAsJsonObject(), "id")) && !p.getAsJsonObject().has("until")) {
                    found = p;
                }
            }
            if (found == null) {
                throw ApiError.notFound("pointIds", "Точку " + id.getAsString() + " у договорі не знайдено");
            }
            moving.add(found);
        }
        if (moving.isEmpty()) {
            throw ApiError.invalid("pointIds", "Оберіть точки підключення");
        }
        // The point's past stays with the old contract; from today it counts for the new one.
        for (JsonElement p : moving) {
            JsonObject moved = p.getAsJsonObject().deepCopy();
            p.getAsJsonObject().addProperty("until", Json.today().toString());
            moved.addProperty("since", Json.today().toString());
            Json.arr(to, "connectionPoints").add(moved);
        }
        return null;
    }

    // Documents and bills

    private static final String[] BILL_KEYS = {"id", "date", "period", "volume", "number", "price", "docId"};
    private static final String[] ACT_KEYS = {"id", "date", "eic", "volume", "docId", "address"};
    private static final String[] AGREEMENT_KEYS = {"id", "docId", "ValidFrom", "ValidUntil", "date", "number"};

    private Object documents(Req r) {
        JsonObject c = contract(db, r, r.q("contractId"));
        String type = String.valueOf(r.q("type"));
        JsonArray list = new JsonArray();
        if (type.equalsIgnoreCase("Bill")) {
            db.where("bills", "contractId", str(c, "id")).forEach(b -> list.add(shown(b, BILL_KEYS)));
        } else if (type.equalsIgnoreCase("Act")) {
            // acts of delivered gas: kept with the other documents, listed in a bill's shape
            for (JsonObject d : db.where("documents", "contractId", str(c, "id"))) {
                if (type.equalsIgnoreCase(str(d, "type"))) {
                    list.add(shown(d, BILL_KEYS));
                }
            }
        } else if (type.equalsIgnoreCase("TechAct") || type.equalsIgnoreCase("Agreement")) {
            for (JsonObject d : db.where("documents", "contractId", str(c, "id"))) {
                if (type.equalsIgnoreCase(str(d, "type"))) {
                    list.add(shown(d, type.equalsIgnoreCase("TechAct") ? ACT_KEYS : AGREEMENT_KEYS));
                }
            }
        } else {
            throw ApiError.invalid("type", "Невідомий тип документа: " + type);
        }
        return obj("returnCode", 0, "documents", list);
    }

    /**
     * A document as the app shows it, text for text: its dates as 01.10.2026, a bill's period and a
     * technical act's month as "жовтень 2026".
     */
    private static JsonObject shown(JsonObject d, String... keys) {
        JsonObject out = Json.pick(d, keys);
        for (String k : new String[]{"date", "period", "ValidFrom", "ValidUntil"}) {
            LocalDate day = Json.date(str(out, k));
            if (day != null) {
                boolean month = k.equals("period") || "TechAct".equals(str(d, "type"));
                out.addProperty(k, day.format(DateTimeFormatter.ofPattern(month ? "LLLL yyyy" : "dd.MM.yyyy", new Locale("uk"))));
            }
        }
        return out;
    }

    private Object loadDocument(Req r) {
        JsonObject c = contract(db, r, r.q("contractId"));
        String id = r.q("Id");
        JsonObject doc = null;
        for (String table : new String[]{"bills", "documents"}) {
            JsonObject d = db.find(table, "id", id);
            if (d != null && str(c, "id").equals(str(d, "contractId"))) {
                doc = d;
            }
        }
        if (doc == null) {
            throw ApiError.notFound("Id", "Документ не знайдено");
        }
        String url = r.base + "files/" + str(doc, "docId");
        if ("Email".equalsIgnoreCase(r.q("loadtype"))) {
            String email = r.q("email") != null ? r.q("email") : str(user(db, r.userId()), "email");
            if (!email.contains("@")) {
                throw ApiError.invalid("email", "Невірний email");
            }
            db.sendMail(email, "Документ " + str(doc, "number"), url);
            return obj("returnCode", 0);
        }
        return obj("returnCode", 0, "url", url);
    }

    private Object file(Req r) {
        String docId = r.p("docId");
        for (String table : new String[]{"bills", "documents"}) {
            JsonObject d = db.find(table, "docId", docId);
            if (d != null) {
                return new StubServer.Raw("text/plain; charset=utf-8", "Документ " + str(d, "number") + " від " + str(d, "date")
                        + "\nОбсяг: " + str(d, "volume") + "\nСума: " + str(d, "price") + "\n");
            }
        }
        throw ApiError.notFound("docId", "Документ не знайдено");
    }

    private Object createBill(Req r) {
        JsonObject body = r.json();
        JsonObject c = contract(db, r, need(body, "contractId", "Не вказано договір"));
        YearMonth m = needPeriod(str(body, "period"));
        // the volume typed in thousand m³ (the form's hint), the price for 1000 m³; the bill keeps m³
        double volume = num(body, "volume", -1);
        if (volume <= 0) {
            throw ApiError.invalid("volume", "Вкажіть обсяг");
        }
        double unit = num(body, "price", 0) > 0 ? num(body, "price", 0) : num(c, "gasPrice", 0);
        String id = db.nextId();
        String number = "Р-" + id;
        JsonObject bill = obj("id", id, "contractId", str(c, "id"), "date", Json.dateTime(Json.today()),
                "period", Json.dateTime(m.atDay(1)), "volume", round2(volume * 1000), "number", number, "price", round2(volume * unit),
                "docId", "bill-" + id, "paid", false,
                "assignment", "Оплата за природний газ згідно з рахунком № " + number + ", договір " + str(c, "number"));
        db.table("bills").add(bill);
        return obj("returnCode", 0, "bill", shown(bill, "id", "date", "period", "volume", "number", "price", "docId", "assignment"));
    }

    private Object notifications(Req r) {
        JsonObject company = company(db, r, r.q("companyId"));
        List<JsonObject> list = db.where("notifications", "companyId", str(company, "id"));
        list.sort(Comparator.comparing((JsonObject n) -> String.valueOf(str(n, "date"))).reversed());
        JsonArray out = new JsonArray();
        list.forEach(n -> out.add(Json.pick(n, "id", "title", "date", "text", "file")));
        return obj("returnCode", 0, "notifications", out);
    }

    private Object managerMessage(Req r) {
        JsonObject body = r.json();
        JsonObject company = company(db, r, need(body, "companyId", "Не вказано компанію"));
        String text = need(body, "text", "Введіть повідомлення");
        db.table("managerMessages").add(obj("id", db.nextId(), "companyId", str(company, "id"), "userId", r.userId(),
                "text", text, "date", AuthRoutes.now()));
        db.sendMail(String.valueOf(str(company, "managerEmail")), "Повідомлення від " + str(company, "name"), text);
        return obj("returnCode", 0);
    }

    // Profile and company users

    private Object profile(Req r) {
        return obj("user", AuthRoutes.businessUser(user(db, r.userId()), r.session.token));
    }

    private Object updateProfile(Req r) {
        JsonObject body = r.json();
        JsonObject u = user(db, r.userId());
        String phone = need(body, "phone", "Вкажіть номер телефону");
        if (Json.digits(phone).length() < 12) {
            throw ApiError.invalid("phone", "Невірний номер телефону");
        }
        u.addProperty("pendingPhone", phone);
        db.sendCode(phone);
        return profile(r);
    }

    private Object confirmProfile(Req r) {
        JsonObject u = user(db, r.userId());
        String phone = str(u, "pendingPhone");
        if (phone == null || !db.takeCode(phone, str(r.json(), "code"))) {
            throw ApiError.bad("code", "Невірний код підтвердження");
        }
        u.addProperty("phone", Json.digits(phone));
        u.remove("pendingPhone");
        return profile(r);
    }

    private Object deleteProfile(Req r) {
        JsonObject u = user(db, r.userId());
        if (!String.valueOf(str(r.json(), "password")).equals(str(u, "password"))) {
            throw ApiError.bad("password", "Невірний пароль");
        }
        db.table("businessUsers").remove(u);
        db.logoutAll(BUSINESS, r.userId());
        return obj("returnCode", "0");
    }

    private static JsonObject contactJson(JsonObject u, String companyId) {
        String name = (Objects.toString(str(u, "first_name"), "") + " " + Objects.toString(str(u, "last_name"), "")).trim();
        return obj("id", str(u, "id"), "userId", str(u, "id"), "companyId", companyId, "name", name,
                "position", str(u, "position"), "phone", str(u, "phone"), "email", str(u, "email"),
                "isPrimary", Json.bool(u, "isPrimary"), "IsAdmin", Json.bool(u, "isAdmin"));
    }

    private List<JsonObject> members(String companyId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : db.table("businessUsers")) {
            if (Json.arr(u, "companyIds").contains(new JsonPrimitive(companyId))) {
                list.add(u);
            }
        }
        return list;
    }

    private Object contacts(Req r) {
        String companyId = str(company(db, r, r.q("companyId")), "id");
        JsonArray list = new JsonArray();
        members(companyId).forEach(u -> list.add(contactJson(u, companyId)));
        return obj("returnCode", 0, "users", list);
    }

    private Object saveContact(Req r, boolean create) {
        JsonObject body = r.json();
        String companyId = str(company(db, r, need(body, "companyId", "Не вказано компанію")), "id");
        JsonObject u;
        if (create) {
            String email = need(body, "email", "Вкажіть email");
            u = db.find("businessUsers", "email", email);
            if (u != null && members(companyId).contains(u)) {
                throw ApiError.bad("email", "Цей користувач уже є в компанії");
            }
            if (u == null) {
                u = obj("id", db.nextId(), "email", email, "companyIds", new JsonArray());
                db.table("businessUsers").add(u);
            }
            Json.arr(u, "companyIds").add(companyId);
        } else {
            String id = str(body, "userId") != null ? str(body, "userId") : need(body, "id", "Не вказано користувача");
            u = db.find("businessUsers", "id", id);
            if (u == null || !members(companyId).contains(u)) {
                throw ApiError.notFound("userId", "Користувача не знайдено");
            }
        }
        String name = need(body, "name", "Вкажіть ім'я");
        int space = name.indexOf(' ');
        u.addProperty("first_name", space < 0 ? name : name.substring(0, space));
        u.addProperty("last_name", space < 0 ? "" : name.substring(space + 1));
        for (String k : new String[]{"position", "phone", "email"}) {
            if (str(body, k) != null) {
                u.addProperty(k, str(body, k));
            }
        }
        u.addProperty("isPrimary", Json.bool(body, "isPrimary"));
        u.addProperty("isAdmin", Json.bool(body, "IsAdmin"));
        return obj("userId", str(u, "id"), "returnCode", "0");
    }

    private Object deleteContact(Req r) {
        JsonObject body = r.json();
        String companyId = str(company(db, r, need(body, "companyId", "Не вказано компанію")), "id");
        String id = need(body, "userId", "Не вказано користувача");
        JsonObject u = db.find("businessUsers", "id", id);
        if (u == null || !members(companyId).contains(u)) {
            throw ApiError.notFound("userId", "Користувача не знайдено");
        }
        if (id.equals(r.userId())) {
            throw ApiError.bad("userId", "Не можна видалити себе");
        }
        Json.arr(u, "companyIds").remove(new JsonPrimitive(companyId));
        return obj("userId", id, "returnCode", "0");
    }

    private Object departments(Req r) {
        List<JsonObject> list = new ArrayList<>(db.table("departments"));
        String lat = r.q("latitude");
        String lon = r.q("longitude");
        if (lat != null && lon != null) {
            double la = Double.parseDouble(lat);
            double lo = Double.parseDouble(lon);
            list.sort(Comparator.comparingDouble(d -> Math.hypot(num(d, "latitude", 0) - la, num(d, "longitude", 0) - lo)));
        }
        JsonArray out = new JsonArray();
        list.forEach(d -> out.add(Json.pick(d, "id", "address", "phone", "latitude", "longitude")));
        return obj("returnCode", 0, "departments", out);
    }

    private JsonArray cards(Req r) {
        JsonArray out = new JsonArray();
        db.where("savedCards", "userId", r.userId()).forEach(c -> out.add(Json.pick(c, "token", "mask", "billNumber")));
        return out;
    }

    private Object addCard(Req r) {
        JsonObject body = r.json();
        String token = need(body, "token", "Немає токена картки");
        String id = db.nextId();
        // a card saved through the payment SDK comes with its token alone: its number is the one the gateway kept
        String mask = str(body, "mask") != null ? str(body, "mask") : str(db.find("gatewayCards", "token", token), "mask");
        db.table("savedCards").add(obj("id", id, "userId", r.userId(), "token", token, "mask", mask,
                "billNumber", str(body, "billNumber")));
        return obj("cardId", id, "returnCode", 0);
    }

    private Object deleteCard(Req r) {
        String token = need(r.json(), "token", "Немає токена картки");
        for (JsonObject c : db.where("savedCards", "userId", r.userId())) {
            if (token.equals(str(c, "token"))) {
                db.table("savedCards").remove(c);
                return obj("cardId", str(c, "id"), "returnCode", 0);
            }
        }
        throw ApiError.notFound("token", "Картку не знайдено");
    }
}

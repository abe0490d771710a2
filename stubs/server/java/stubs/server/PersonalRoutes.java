// Stand-in for the app's REST server (a test/run fixture, not the product): individual users' accounts and applications.
package stubs.server;

import static stubs.server.Json.ApiError;
import static stubs.server.Json.need;
import static stubs.server.Json.num;
import static stubs.server.Json.obj;
import static stubs.server.Json.round2;
import static stubs.server.Json.str;
import static stubs.server.StubServer.PERSONAL;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * PersonalAccountApi, the arrears call and the connection application form. An account's bills are
 * computed per finished month from its monthlyUse (m³ for January..December) and gas_price, less
 * the payments made (table personalPayments), from openingDebt at created_at.
 */
final class PersonalRoutes {
    private static final String[] MONTHS = {"Січень", "Лютий", "Березень", "Квітень", "Травень", "Червень", "Липень",
            "Серпень", "Вересень", "Жовтень", "Листопад", "Грудень"};
    private static final Set<String> PROFILE_KEYS = Set.of("firstName", "lastName", "middleName", "contactPhoneNumber",
            "contactEmail", "passportSerial", "passportNumber", "passportIssuedBy", "passportWhenIssued", "placeOfRegistration", "inn");
    private static final Map<String, String> ADDRESS_KEYS = Map.ofEntries(Map.entry("addressRegion", "region"),
            Map.entry("addressRegionId", "regionId"), Map.entry("addressDistrict", "district"),
            Map.entry("addressDistrictId", "districtId"), Map.entry("addressCity", "city"), Map.entry("addressCityId", "cityId"),
            Map.entry("addressStreet", "street"), Map.entry("addressStreetId", "streetId"), Map.entry("addressIndex", "index"),
            Map.entry("addressBuildNumber", "buildNumber"), Map.entry("addressBuildCorpusNumber", "buildCorpusNumber"),
            Map.entry("addressApartmentNumber", "apartmentNumber"));
    private static final Map<String, String> LABELS = Map.ofEntries(Map.entry("firstName", "Ім'я"),
            Map.entry("lastName", "Прізвище"), Map.entry("middleName", "По батькові"), Map.entry("contactPhoneNumber", "Телефон"),
            Map.entry("contactEmail", "Email"), Map.entry("passportSerial", "Серія паспорта"),
            Map.entry("passportNumber", "Номер паспорта"), Map.entry("passportIssuedBy", "Ким виданий"),
            Map.entry("passportWhenIssued", "Дата видачі"), Map.entry("placeOfRegistration", "Місце реєстрації"),
            Map.entry("inn", "ІПН"), Map.entry("eicCode", "EIC-код"), Map.entry("objectType", "Тип об'єкта"),
            Map.entry("hasCounter", "Лічильник"), Map.entry("usingType", "Використання газу"), Map.entry("square", "Площа"),
            Map.entry("peopleCnt", "Кількість мешканців"), Map.entry("subsidy", "Субсидія"),
            Map.entry("useHeatingPeriod", "Споживання в опалювальний період"),
            Map.entry("useNotHeatingPeriod", "Споживання поза опалювальним періодом"),
            Map.entry("consumerCalculation", "Розрахунок споживання"), Map.entry("tariff", "Тариф"),
            Map.entry("personalAccountNumber", "Особовий рахунок"), Map.entry("operatorGrmId", "Оператор ГРМ"),
            Map.entry("nameGrm", "Назва оператора ГРМ"));
    private static final int PAGE = 15;

    private final Store db;

    PersonalRoutes(Store db) {
        this.db = db;
        // An account's "paidThrough" month stands for its paid history: each month up to it was paid
        // in full by bank transfer on the 10th of the next month.
        for (JsonObject a : db.table("accounts")) {
            YearMonth through = Json.month(str(a, "paidThrough"));
            for (YearMonth m = YearMonth.from(start(a)); through != null && !m.isAfter(through); m = m.plusMonths(1)) {
                db.table("personalPayments").add(obj("id", Integer.parseInt(db.nextId()), "account_number", str(a, "account_number"),
                        "amount", round2(use(a, m) * price(a, m)), "card_number", null,
                        "created_at", m.plusMonths(1).atDay(10) + "T10:00:00", "source", "Банк", "status", 3));
            }
        }
    }

    void register(StubServer s) {
        s.route("GET", "physical/user", PERSONAL, r -> AuthRoutes.personalUser(db, user(r)));
        s.route("PATCH", "physical/user", PERSONAL, this::updateUser);
        s.route("DELETE", "physical/user", PERSONAL, this::deleteUser);
        s.route("GET", "physical/user/accounts", PERSONAL, this::accounts);
        s.route("POST", "physical/user/accounts", PERSONAL, this::addAccount);
        s.route("GET", "physical/user/gas/tariffs", PERSONAL, this::tariffs);
        s.route("PUT", "physical/lead/changeTariff", PERSONAL, this::changeTariff);
        s.route("GET", "physical/user/payments", PERSONAL, this::payments);
        s.route("GET", "physical/user/accounts/consumption-and-costs/archive", PERSONAL, this::archive);
        s.route("GET", "physical/arrears", PERSONAL, this::arrears);
        s.route("GET", "physical/user/locations/regions", PERSONAL, r -> places("regions", null, null, "region_id", "region_ua"));
        s.route("GET", "physical/user/locations/regions/{regionId}/districts", PERSONAL,
                r -> places("districts", "region_id", r.p("regionId"), "district_id", "district_ua"));
        s.route("GET", "physical/user/locations/regions/{regionId}/districts/{districtId}/cities", PERSONAL,
                r -> places("cities", "district_id", r.p("districtId"), "city_id", "city_ua"));
        s.route("GET", "physical/user/locations/regions/{regionId}/districts/{districtId}/cities/{cityId}/streets", PERSONAL,
                r -> places("streets", "city_id", r.p("cityId"), "street_id", "street_ua", "streettype_ua"));
        s.route("GET", "physical/user/locations/getIndexesByStreet/{streetId}", PERSONAL, this::indexes);
        s.route("OPTIONS", "physical/user/connection-request", PERSONAL, r -> db.setting("connectionOptions"));
        s.route("GET", "physical/lead/get-grm-by-eic-code", PERSONAL, this::grm);
        s.route("GET", "physical/lead/list", PERSONAL, this::leads);
        s.route("GET", "physical/lead/details/{id}", PERSONAL, r -> leadJson(lead(r, r.p("id"))));
        s.route("POST", "physical/lead/save-application-form", PERSONAL, this::saveApplication);
        s.route("GET", "physical/lead/{id}/sign", null, r -> signPage(r.p("id"), false));
        s.route("POST", "physical/lead/{id}/sign", null, r -> signPage(r.p("id"), true));
    }

    private JsonObject user(Req r) {
        JsonObject u = db.find("personalUsers", "id", r.userId());
        if (u == null) {
            throw new ApiError(401, "token", "Unauthorized");
        }
        return u;
    }

    private Object updateUser(Req r) {
        JsonObject body = r.json();
        JsonObject u = user(r);
        String email = str(body, "email");
        if (email != null) {
            JsonObject other = db.find("personalUsers", "email", email);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw ApiError.invalid("email", "Невірний формат email");
            }
            if (other != null && other != u) {
                throw ApiError.invalid("email", "Цей email вже зареєстрований");
            }
            u.addProperty("email", email);
        }
        String[][] names = {{"first_name", "firstName"}, {"last_name", "lastName"}, {"middle_name", "middleName"},
                {"birthday_date", "birthdayDate"}};
        for (String[] n : names) {
            String v = str(body, n[0]) != null ? str(body, n[0]) : str(body, n[1]);
            if (v != null) {
                u.addProperty(n[0], v);
            }
        }
        u.addProperty("updated_at", AuthRoutes.now());
        return AuthRoutes.personalUser(db, u);
    }

    /** The user goes with its sessions; its accounts may be added by another user. */
    private Object deleteUser(Req r) {
        db.table("personalUsers").remove(user(r));
        db.where("accounts", "user_id", r.userId()).forEach(a -> a.add("user_id", null));
        db.logoutAll(PERSONAL, r.userId());
        return null;
    }

    // Accounts and money

    /** One of the user's accounts, by number or id; 404 for another's. */
    private JsonObject account(Req r, String key) {
        if (key == null) {
            throw ApiError.invalid("accountNumber", "Не вказано особовий рахунок");
        }
        for (JsonObject a : db.where("accounts", "user_id", r.userId())) {
            if (key.equals(str(a, "account_number")) || key.equals(str(a, "id"))) {
                return a;
            }
        }
        throw ApiError.notFound("accountNumber", "Особовий рахунок не знайдено");
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static LocalDate start(JsonObject a) {
        LocalDate d = Json.date(str(a, "created_at"));
        return d == null ? LocalDate.of(2020, 1, 1) : d;
    }

    private static YearMonth lastClosed() {
        return YearMonth.now().minusMonths(1);
    }

    private static double use(JsonObject a, YearMonth m) {
        JsonArray use = Json.arr(a, "monthlyUse");
        return m.isBefore(YearMonth.from(start(a))) || m.getMonthValue() > use.size() ? 0 : use.get(m.getMonthValue() - 1).getAsDouble();
    }

    /** The gas price in month m: the price a month had before a tariff change (pricesUntil, oldest first), else gas_price. */
    private static double price(JsonObject a, YearMonth m) {
        for (JsonElement e : Json.arr(a, "pricesUntil")) {
            if (!m.isAfter(Json.month(str(e.getAsJsonObject(), "month")))) {
                return num(e.getAsJsonObject(), "price", 0);
            }
        }
        return num(a, "gas_price", 0);
    }

    private double paid(JsonObject a, YearMonth m) {
        double sum = 0;
        for (JsonObject p : db.where("personalPayments", "account_number", str(a, "account_number"))) {
            if (m.equals(Json.month(str(p, "created_at")))) {
                sum += num(p, "amount", 0);
            }
        }
        return sum;
    }

    /** Debt at the end of month m (negative: overpaid). */
    private double debt(JsonObject a, YearMonth m) {
        double d = num(a, "openingDebt", 0);
        for (YearMonth x = YearMonth.from(start(a)); !x.isAfter(m); x = x.plusMonths(1)) {
            d += (x.isAfter(lastClosed()) ? 0 : use(a, x) * price(a, x)) - paid(a, x);
        }
        return round2(d);
    }

    private double reading(JsonObject a, YearMonth m) {
        double v = num(a, "meterStart", 0);
        for (YearMonth x = YearMonth.from(start(a)); !x.isAfter(m); x = x.plusMonths(1)) {
            v += use(a, x);
        }
        return v;
    }

    private JsonObject accountJson(JsonObject a) {
        double debt = debt(a, YearMonth.now());
        YearMonth last = lastClosed();
        JsonObject r = Json.pick(a, "id", "user_id", "account_number", "external_account_id", "city", "created_at", "updated_at",
                "address", "tariff_name", "gas_price", "tariff_id", "tariff_end_at");
        r.addProperty("balance", money(-debt));
        r.addProperty("arrears", money(Math.max(debt, 0)));
        r.addProperty("overpayment", money(Math.max(-debt, 0)));
        r.addProperty("full_gas_price", num(a, "gas_price", 0));
        r.addProperty("last_value", String.valueOf((int) reading(a, last)));
        r.addProperty("last_value_date", last.atEndOfMonth().toString());
        r.addProperty("accrual_basic", money(use(a, last)));
        r.addProperty("accrual_amount_basic", money(use(a, last) * price(a, last)));
        r.addProperty("correction", "0.00");
        r.addProperty("correction_amount", "0.00");
        r.addProperty("allocation_date", last.atEndOfMonth().toString());
        r.addProperty("last_locked_month", last.atDay(1).toString()); // yyyy-MM-dd, as the account view reads it
        return r;
    }

    private Object accounts(Req r) {
        JsonArray out = new JsonArray();
        db.where("accounts", "user_id", r.userId()).forEach(a -> out.add(accountJson(a)));
        return out;
    }

    private Object addAccount(Req r) {
        String number = need(r.json(), "accountNumber", "Вкажіть номер особового рахунку");
        JsonObject a = db.find("accounts", "account_number", number);
        if (a == null) {
            throw ApiError.notFound("accountNumber", "Особовий рахунок не знайдено");
        }
        if (r.userId().equals(str(a, "user_id"))) {
            throw ApiError.invalid("accountNumber", "Цей рахунок уже додано");
        }
        if (str(a, "user_id") != null) {
            throw ApiError.invalid("accountNumber", "Цей рахунок належить іншому користувачу");
        }
        a.addProperty("user_id", Integer.parseInt(r.userId()));
        a.addProperty("updated_at", AuthRoutes.now());
        return accountJson(a);
    }

    private Object arrears(Req r) {
        JsonObject a = account(r, r.q("accountNumber"));
        return obj("arrears", Math.max(debt(a, YearMonth.now()), 0), "last_value", (int) reading(a, lastClosed()),
                "last_value_date", lastClosed().atEndOfMonth().toString());
    }

    private Object archive(Req r) {
        JsonObject a = account(r, r.q("account_id"));
        LocalDate from = Json.date(r.q("start_date"));
        LocalDate to = Json.date(r.q("end_date"));
        YearMonth first = from == null || from.isBefore(start(a)) ? YearMonth.from(start(a)) : YearMonth.from(from);
        YearMonth end = to == null || YearMonth.from(to).isAfter(lastClosed()) ? lastClosed() : YearMonth.from(to);
        // newest month first, as the app's chart mappers expect (they reverse it)
        JsonArray out = new JsonArray();
        for (YearMonth m = end; !m.isBefore(first); m = m.minusMonths(1)) {
            double v = use(a, m);
            String sum = money(v * price(a, m));
            String pay = money(paid(a, m));
            String counter = String.valueOf((int) reading(a, m));
            out.add(obj("datic", m.atDay(1).toString(), "yearic", m.getYear(), "month_name", MONTHS[m.getMonthValue() - 1],
                    "debt_beg", money(debt(a, m.minusMonths(1))), "debt_end", money(debt(a, m)),
                    "calc_v", money(v), "calc_v1", money(v), "calc_v2", "0.00", "calc_v_numeric", v,
                    "calc_sum", sum, "calc_sum1", sum, "calc_sum2", "0.00", "pay_sum", pay, "pay_sum1", pay, "pay_sum2", "0.00",
                    "subs_sum", "0.00", "penalty_sum", "0.00", "tarif", money(price(a, m)),
                    "counter_value", counter, "counter_value_abon", counter, "counter_serial", str(a, "counter_serial")));
        }
        return out;
    }

    /** A Laravel-style page of the user's payments, newest first. */
    private Object payments(Req r) {
        List<JsonObject> accounts = r.q("account_number") != null ? List.of(account(r, r.q("account_number")))
                : db.where("accounts", "user_id", r.userId());
        YearMonth month = Json.month(r.q("month"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : db.table("personalPayments")) {
            boolean mine = accounts.stream().anyMatch(a -> str(a, "account_number").equals(str(p, "account_number")));
            if (mine && (month == null || month.equals(Json.month(str(p, "created_at"))))) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparing((JsonObject p) -> str(p, "created_at")).reversed());
        int last = Math.max(1, (list.size() + PAGE - 1) / PAGE);
        // In this stub a page value that is not a whole number makes Integer.parseInt throw,
        // whereas Laravel's paginator treats such a value as page 1. A number below 1 becomes page
        // 1 in both.
        int page = r.q("page") == null ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
        JsonArray data = new JsonArray();
        list.stream().skip((long) (page - 1) * PAGE).limit(PAGE)
                .forEach(p -> {
                    // PaymentAccountItem: the amount in kopecks (kept here in hryvnias, as the debts use it)
                    JsonObject item = Json.pick(p, "id", "account_number", "card_number", "created_at", "source", "status");
                    item.addProperty("amount", Math.round(num(p, "amount", 0) * 100));
                    data.add(item);
                });
        String link = r.base + "physical/user/payments?page=";
        // This stub's page carries only current_page, data, per_page, total, last_page and the
        // next and previous links. Laravel's length-aware paginator also gives first_page_url,
        // last_page_url, from, to, path and links.
        return obj("current_page", page, "data", data, "per_page", PAGE, "total", list.size(), "last_page", last,
                "next_page_url", page < last ? link + (page + 1) : null, "prev_page_url", page > 1 ? link + (page - 1) : null);
    }

    // Tariffs

    private Object tariffs(Req r) {
        JsonArray out = new JsonArray();
        db.table("tariffs").forEach(t -> out.add(Json.pick(t, "id", "title", "description", "price", "disable_change")));
        return obj("data", out);
    }

    private Object changeTariff(Req r) {
        JsonObject body = r.json();
        JsonObject tariff = db.find("tariffs", "id", need(body, "tariff_id", "Оберіть тариф"));
        if (tariff == null) {
            throw ApiError.notFound("tariff_id", "Тариф не знайдено");
        }
        JsonObject a = account(r, str(body, "account_number"));
        JsonObject current = db.find("tariffs", "id", str(a, "tariff_id"));
        LocalDate end = Json.date(str(a, "tariff_end_at"));
        if (str(tariff, "id").equals(str(a, "tariff_id"))) {
            throw ApiError.bad("tariff_id", "Цей тариф уже діє для рахунку");
        }
        if (current != null && Json.bool(current, "disable_change") && end != null && Json.today().isBefore(end.minusDays(30))) {
            throw ApiError.bad("tariff_id", "Змінити тариф можна з " + end.minusDays(30));
        }
        // the new tariff holds from the next month: the months so far keep the price they had
        JsonArray prices = Json.arr(a, "pricesUntil");
        prices.add(obj("month", YearMonth.now().toString(), "price", num(a, "gas_price", 0)));
        a.add("pricesUntil", prices);
        a.addProperty("tariff_id", str(tariff, "id"));
        a.addProperty("tariff_name", str(tariff, "title"));
        a.addProperty("gas_price", money(num(tariff, "price", 0)));
        a.addProperty("tariff_end_at", Json.bool(tariff, "disable_change") ? Json.today().plusYears(1).toString() : null);
        return null;
    }

    // Places

    private Object places(String table, String parentKey, String parentId, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject p : parentKey == null ? db.table(table) : db.where(table, parentKey, parentId)) {
            out.add(Json.pick(p, keys));
        }
        return out;
    }

    private Object indexes(Req r) {
        JsonObject street = db.find("streets", "street_id", r.p("streetId"));
        if (street == null) {
            throw ApiError.notFound("streetId", "Вулицю не знайдено");
        }
        return Json.arr(street, "indexes");
    }

    private Object grm(Req r) {
        String code = need(obj("eicCode", r.q("eicCode")), "eicCode", "Вкажіть EIC-код");
        if (!code.matches("[0-9A-Za-z-]{16}")) {
            throw ApiError.invalid("eicCode", "EIC-код має містити 16 символів");
        }
        for (JsonObject g : db.table("grmOperators")) {
            if (code.toUpperCase(Locale.ROOT).startsWith(String.valueOf(str(g, "eicPrefix")))) {
                return Json.pick(g, "operatorGrmId", "nameGrm", "eicOperatorCode");
            }
        }
        throw ApiError.notFound("eicCode", "Оператора ГРМ для цього EIC-коду не знайдено");
    }

    // Applications (leads)

    private JsonObject lead(Req r, String id) {
        JsonObject l = db.find("leads", "id", id);
        if (l == null || !r.userId().equals(str(l, "userId"))) {
            throw ApiError.notFound("id", "Заявку не знайдено");
        }
        return l;
    }

    private static JsonObject leadJson(JsonObject l) {
        JsonObject r = l.deepCopy();
        r.remove("userId");
        r.remove("files");
        return r;
    }

    private Object leads(Req r) {
        String number = r.q("personalAccountNumber");
        JsonArray out = new JsonArray();
        for (JsonObject l : db.where("leads", "userId", r.userId())) {
            if (number == null || number.equals(str(l.getAsJsonObject("leadDetails").getAsJsonObject("personalAccountNumber"), "value"))) {
                out.add(leadJson(l));
            }
        }
        return out;
    }

    /** The label a chosen id has in connectionOptions (object types, usages, ...), or the value itself. */
    private String label(String key, String value) {
        String group = Map.of("objectType", "building_types", "usingType", "using_types",
                "consumerCalculation", "gas_consumption_calculate_by").get(key);
        String l = group == null ? null : str(db.setting("connectionOptions").getAsJsonObject(group), value);
        if ("true".equals(value) || "false".equals(value)) {
            return "true".equals(value) ? "Так" : "Ні";
        }
        return l != null ? l : value;
    }

    private Object saveApplication(Req r) {
        Map<String, String> form = r.form();
        String first = need(Json.map(form), "firstName", "Вкажіть ім'я");
        String last = need(Json.map(form), "lastName", "Вкажіть прізвище");
        need(Json.map(form), "contactPhoneNumber", "Вкажіть телефон");
        JsonObject profile = new JsonObject();
        JsonObject details = new JsonObject();
        JsonObject address = new JsonObject();
        for (Map.Entry<String, String> e : form.entrySet()) {
            String key = e.getKey().equals("tariffId") ? "tariff" : e.getKey();
            if (ADDRESS_KEYS.containsKey(key)) {
                address.addProperty(ADDRESS_KEYS.get(key), e.getValue());
            } else if (!key.endsWith("Drop")) {
                String valueLabel = key.equals("tariff") && db.find("tariffs", "id", e.getValue()) != null
                        ? str(db.find("tariffs", "id", e.getValue()), "title") : label(key, e.getValue());
                (PROFILE_KEYS.contains(key) ? profile : details).add(key, obj("label", LABELS.getOrDefault(key, key), "value", e.getValue(), "valueLabel", valueLabel));
            }
        }
        // the profile's fields come back all, an unfilled one empty
        for (String key : PROFILE_KEYS) {
            if (!profile.has(key)) {
                profile.add(key, obj("label", LABELS.get(key), "value", "", "valueLabel", ""));
            }
        }
        StringBuilder full = new StringBuilder();
        for (String k : new String[]{"region", "district", "city", "street", "buildNumber", "apartmentNumber"}) {
            if (!Json.blank(str(address, k))) {
                full.append(full.length() > 0 ? ", " : "").append(str(address, k));
            }
        }
        String id = db.nextId();
        JsonArray files = new JsonArray();
        r.files().forEach(files::add);
        JsonObject lead = obj("id", id, "userId", r.userId(), "creationDate", AuthRoutes.now(), "stageId", "1",
                "stageName", "Нова заявка", "firstName", first, "lastName", last, "middleName", form.get("middleName"),
                "rejectReason", null, "fullAddress", full.toString(), "leadDetails", details, "profileDetails", profile,
                "address", address, "objectType", details.has("objectType")
                        ? str(details.getAsJsonObject("objectType"), "valueLabel") : null, "files", files);
        db.table("leads").add(lead);
        return obj("id", id, "url", r.base + "physical/lead/" + id + "/sign");
    }

    /** The page where an application's documents are signed (the app's web view shows it); signing leads to the success address. */
    private StubServer.Raw signPage(String id, boolean sign) {
        JsonObject l = db.find("leads", "id", id);
        if (l == null) {
            throw ApiError.notFound("id", "Заявку не знайдено");
        }
        if (sign) {
            l.addProperty("signed", true);
            return new StubServer.Raw("text/html; charset=utf-8", "<html><body onload=\"location.href='https://success.registration.account.example/?id="
                    + id + "'\"></body></html>");
        }
        return new StubServer.Raw("text/html; charset=utf-8", "<html><body><p>Заява " + id + ": " + str(l, "lastName") + " "
                + str(l, "firstName") + "</p><form method=\"post\"><button>Підписати</button></form></body></html>");
    }
}

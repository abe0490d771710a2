// Stand-in for the app's REST server (a test/run fixture, not the product): a billing stand-in that answers unpaid.
package stubs.server;

import static stubs.server.Json.ApiError;
import static stubs.server.Json.need;
import static stubs.server.Json.num;
import static stubs.server.Json.obj;
import static stubs.server.Json.round2;
import static stubs.server.Json.str;
import static stubs.server.StubServer.BUSINESS;
import static stubs.server.StubServer.PERSONAL;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The card (iPay wallet, OTP, 3-D Secure, checkout page) and Google Pay calls of ProfileApi and
 * PersonalPaymentApi. Every payment decision is declined (HTTP 400 in the app's error body, or the
 * OTP answer's own error) unless a test has called {@link #allowNext()} before it; only then is the
 * bill marked paid or the account credited. Adding a card to the wallet is decided the same way.
 */
public final class Payments {
    private final Store db;
    private final Map<String, JsonObject> pending = new HashMap<>();
    private final List<JsonObject> decisions = new ArrayList<>();
    private int allowed;
    private String nextStep;

    Payments(Store db) {
        this.db = db;
    }

    // Test hooks

    /** Lets the next payment decision pass (each call lets one more pass). */
    public void allowNext() {
        synchronized (db) {
            allowed++;
        }
    }

    /** The next card or Google Pay payment asks for an OTP code first (see {@link #otpCode}). */
    public void requireOtp() {
        synchronized (db) {
            nextStep = "otp";
        }
    }

    /** The next card or Google Pay payment asks for 3-D Secure first. */
    public void require3ds() {
        synchronized (db) {
            nextStep = "3ds";
        }
    }

    /** The step a test asked of the next payment ("otp", "3ds" or null), used up by this call. */
    String takeNextStep() {
        String step = nextStep;
        nextStep = null;
        return step;
    }

    /** The OTP code the "bank" sent for a pending payment token. */
    public String otpCode(String token) {
        synchronized (db) {
            JsonObject p = pending.get(token);
            return p == null ? null : str(p, "otp");
        }
    }

    /** Every decision so far: {id, kind, target, amount, passed}. */
    public List<JsonObject> decisions() {
        synchronized (db) {
            return new ArrayList<>(decisions);
        }
    }

    void register(StubServer s) {
        for (String kind : new String[]{BUSINESS, PERSONAL}) {
            String pre = kind.equals(BUSINESS) ? "payment/" : "physical/payment/";
            s.route("GET", pre + "wallet/cardList", kind, r -> wrap(r, obj("status", "success", "cards", cards(r))));
            s.route("POST", pre + "wallet/addCardToWallet", kind, this::addCardToWallet);
            s.route("POST", pre + "wallet/cardPay", kind, r -> pay(r, "card"));
            s.route("POST", pre + "wallet/otp", kind, this::otp);
            s.route("POST", pre + "wallet/3ds", kind, this::verify);
            s.route("POST", pre + "googlePay", kind, r -> pay(r, "gpay"));
            s.route("POST", pre + "applyingGooglePay", kind, this::verify);
        }
        s.route("DELETE", "payment/wallet/deleteCard", BUSINESS, this::deleteCard);
        s.route("POST", "payment/checkoutPay", BUSINESS, this::checkout);
        s.route("POST", "physical/user/payments/check-out", PERSONAL, this::checkout);
        s.route("GET", "ipay/checkout/{id}", null, this::checkoutPage);
        s.route("GET", "ipay/wallet/{id}", null, this::walletPage);
        s.route("GET", "ipay/3ds/{id}", null, r -> page("3-D Secure", "Підтвердження платежу (білінг-заглушка)."));
        s.route("POST", "ipay/3ds/{id}", null, this::acsPage);
    }

    /** Company calls answer {returnCode, data}; personal calls answer the data alone. */
    private static Object wrap(Req r, JsonObject data) {
        return r.session.kind.equals(BUSINESS) ? obj("returnCode", 0, "data", data) : data;
    }

    private static String owner(Req r) {
        return r.session.kind + ":" + r.userId();
    }

    private JsonArray cards(Req r) {
        JsonArray out = new JsonArray();
        db.where("walletCards", "owner", owner(r)).forEach(c -> out.add(Json.pick(c, "name", "mask")));
        return out;
    }

    private JsonObject card(Req r, String name) {
        for (JsonObject c : db.where("walletCards", "owner", owner(r))) {
            if (name != null && (name.equals(str(c, "name")) || name.equals(str(c, "mask")))) {
                return c;
            }
        }
        throw ApiError.notFound("cardName", "Картку не знайдено");
    }

    private Object deleteCard(Req r) {
        db.table("walletCards").remove(card(r, need(r.json(), "cardName", "Не вказано картку")));
        return obj("returnCode", 0, "data", obj("status", "success"));
    }

    private Object addCardToWallet(Req r) {
        String id = db.nextId();
        pending.put(id, obj("id", id, "kind", "wallet", "owner", owner(r)));
        return wrap(r, obj("status", "url", "url", r.base + "ipay/wallet/" + id));
    }

    /** What is being paid: a company bill or a personal account, from the request body. */
    private JsonObject payment(Req r, String method) {
        JsonObject body = r.json();
        double amount = round2(num(body, "invoice", 0) / 100.0);
        if (amount <= 0) {
            throw ApiError.invalid("invoice", "Невірна сума");
        }
        JsonObject p = obj("id", db.nextId(), "kind", r.session.kind, "method", method, "amount", amount, "owner", owner(r));
        if (r.session.kind.equals(BUSINESS)) {
            JsonObject bill = db.find("bills", "id", need(body, "billId", "Не вказано рахунок"));
            if (bill == null) {
                throw ApiError.notFound("billId", "Рахунок не знайдено");
            }
            BusinessRoutes.contract(db, r, str(bill, "contractId"));
            if (Json.bool(bill, "paid")) {
                throw ApiError.bad("billId", "Рахунок уже сплачено");
            }
            p.addProperty("target", str(bill, "id"));
        } else {
            String number = need(body, "accountNumber", "Не вказано особовий рахунок");
            if (db.where("accounts", "user_id", r.userId()).stream().noneMatch(a -> number.equals(str(a, "account_number")))) {
                throw ApiError.notFound("accountNumber", "Особовий рахунок не знайдено");
            }
            p.addProperty("target", number);
        }
        return p;
    }

    private Object pay(Req r, String method) {
        JsonObject p = payment(r, method);
        if (method.equals("card")) {
            p.addProperty("card", str(card(r, str(r.json(), "cardName")), "mask"));
        } else if (!r.json().has("token") || r.json().get("token").isJsonNull()) {
            throw ApiError.invalid("token", "Немає токена Google Pay");
        }
        String step = nextStep;
        nextStep = null;
        if ("otp".equals(step) && method.equals("card")) {
            String token = "otp-" + str(p, "id");
            p.addProperty("otp", String.valueOf(1000 + (int) (Math.random() * 9000)));
            pending.put(token, p);
            return wrap(r, obj("status", "otp", "token", token));
        }
        if (step != null) {
            pending.put(str(p, "id"), p);
            JsonObject data = obj("status", method.equals("card") ? "3ds" : "3d", "url", r.base + "ipay/3ds/" + str(p, "id"),
                    "pareq", "pareq-" + str(p, "id"), "md", str(p, "id"), "pmtId", Integer.parseInt(str(p, "id")));
            return wrap(r, data);
        }
        decide(p);
        return wrap(r, obj("status", "success", "pmtId", Integer.parseInt(str(p, "id"))));
    }

    private Object otp(Req r) {
        JsonObject body = r.json();
        JsonObject p = pending.get(need(body, "token", "Немає токена платежу"));
        if (p == null || !owner(r).equals(str(p, "owner"))) {
            throw ApiError.notFound("token", "Платіж не знайдено");
        }
        boolean business = r.session.kind.equals(BUSINESS);
        if (!str(p, "otp").equals(str(body, "code"))) {
            if (business) {
                return obj("returnCode", 0, "error", obj("type", "otp", "text", "Невірний код"));
            }
            throw ApiError.bad("code", "Невірний код");
        }
        pending.remove(str(body, "token"));
        try {
            decide(p);
        } catch (ApiError e) {
            if (business) {
                return obj("returnCode", 0, "error", obj("type", e.type, "text", e.getMessage()));
            }
            throw e;
        }
        return business ? obj("returnCode", 0, "data", obj("status", "success")) : obj("status", "success");
    }

    /** 3-D Secure result (after a card or Google Pay payment): the payment is decided now. */
    private Object verify(Req r) {
        JsonObject body = r.json();
        String id = num(body, "pmtId", 0) > 0 ? String.valueOf((int) num(body, "pmtId", 0)) : str(body, "md");
        JsonObject p = id == null ? null : pending.get(id);
        if (p == null || !owner(r).equals(str(p, "owner"))) {
            throw ApiError.notFound("pmtId", "Платіж не знайдено");
        }
        pending.remove(id);
        decide(p);
        return wrap(r, obj("status", "success", "pmtId", Integer.parseInt(id)));
    }

    private Object checkout(Req r) {
        JsonObject p = payment(r, "checkout");
        pending.put(str(p, "id"), p);
        return wrap(r, obj("status", "url", "url", r.base + "ipay/checkout/" + str(p, "id")));
    }

    private Object checkoutPage(Req r) {
        JsonObject p = pending.remove(r.p("id"));
        if (p == null || !"checkout".equals(str(p, "method"))) {
            throw ApiError.notFound("id", "Платіж не знайдено");
        }
        try {
            decide(p);
            return merchant(p, true);
        } catch (ApiError e) {
            return merchant(p, false);
        }
    }

    /**
     * The payment site's end of a page: it sends the browser to the merchant's success or fail
     * address (the company app's and the personal app's, as their web views await them).
     */
    private static StubServer.Raw merchant(JsonObject p, boolean passed) {
        StubServer.Raw raw = page("Оплата", passed ? "Успішно" : "Платіж відхилено");
        String site = str(p, "owner").startsWith(BUSINESS) ? "merchant" : "payments";
        raw.location = "https://" + (passed ? "success." : "fail.") + site + ".example/";
        return raw;
    }

    private Object walletPage(Req r) {
        JsonObject p = pending.remove(r.p("id"));
        if (p == null || !"wallet".equals(str(p, "kind"))) {
            throw ApiError.notFound("id", "Запит не знайдено");
        }
        if (!take(p)) {
            return merchant(p, false);
        }
        String mask = "5168 **** **** " + str(p, "id").substring(str(p, "id").length() - 4);
        db.table("walletCards").add(obj("owner", str(p, "owner"), "name", "Картка " + str(p, "id"), "mask", mask));
        return merchant(p, true);
    }

    /**
     * The bank's 3-D Secure page, as the app's web view posts MD, TermUrl and PaReq to it: it answers
     * with the form that posts MD and the bank's PaRes back to TermUrl.
     */
    private Object acsPage(Req r) {
        Map<String, String> f = r.fields();
        JsonObject p = pending.get(r.p("id"));
        if (p == null || !("pareq-" + r.p("id")).equals(f.get("PaReq"))) {
            throw ApiError.notFound("PaReq", "Платіж не знайдено");
        }
        return new StubServer.Raw("text/html; charset=utf-8", "<html><body onload=\"document.forms[0].submit()\">"
                + "<form method=\"post\" action=\"" + f.get("TermUrl") + "\"><input type=\"hidden\" name=\"MD\" value=\""
                + f.get("MD") + "\"><input type=\"hidden\" name=\"PaRes\" value=\"pares-" + r.p("id") + "\"></form></body></html>");
    }

    private static StubServer.Raw page(String title, String text) {
        return new StubServer.Raw("text/html; charset=utf-8",
                "<html><head><title>" + title + "</title></head><body><p>" + text + "</p></body></html>");
    }

    /** Uses up one allowance, if any; records the decision. */
    boolean take(JsonObject p) {
        boolean passed = allowed > 0;
        if (passed) {
            allowed--;
        }
        decisions.add(obj("id", str(p, "id"), "kind", str(p, "kind"), "target", str(p, "target"), "amount", p.get("amount"),
                "passed", passed));
        return passed;
    }

    /** Pays p when a test allowed it; otherwise declines (400). */
    private void decide(JsonObject p) {
        if (!take(p)) {
            throw ApiError.bad("payment", "Платіж відхилено");
        }
        double amount = num(p, "amount", 0);
        if (BUSINESS.equals(str(p, "kind"))) {
            JsonObject bill = db.find("bills", "id", str(p, "target"));
            bill.addProperty("paid", true);
            db.table("contractPayments").add(obj("contractId", str(bill, "contractId"), "date", Json.today().toString(),
                    "amount", amount, "billId", str(bill, "id")));
        } else {
            db.table("personalPayments").add(obj("id", Integer.parseInt(str(p, "id")), "account_number", str(p, "target"),
                    "amount", amount, "card_number", str(p, "card"), "created_at", AuthRoutes.now(),
                    "source", str(p, "method").equals("gpay") ? "Google Pay" : "iPay", "status", 3));
        }
    }
}

// Stand-in for the payment SDK's gateway (a test/run fixture, not the product): a billing stand-in that answers unpaid.
package stubs.server;

import static stubs.server.Json.ApiError;
import static stubs.server.Json.obj;
import static stubs.server.Json.round2;
import static stubs.server.Json.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

/**
 * The payment SDK's gateway (com.velvetec.ecomsdk), at POST /velvetec/: one RPC envelope
 * {"method", "params": {"data": {...}}, "id"} per call. "commission" answers the bill's amount and
 * the commission (none), "p302" issues a bill and answers its signature, the payments ("payByCard",
 * "p57_3" saved card, "p57_4" Google Pay) answer the bill as the bank left it, and "confirmCode"
 * takes the code the bank asked for. A card paid with by its number is kept under the token the bill
 * answers (table "gatewayCards": token, masked number), which the app's card store reads. Every
 * payment is declined (status REJECTED) unless a test has called {@link Payments#allowNext()}
 * before it; {@link Payments#requireOtp()} makes the next one wait for a code ({@link #code}). A
 * paid company bill (by its number) is marked paid.
 * Malformed calls answer HTTP 400 {code, message}, as the gateway does.
 */
final class VelvetecGateway {
    private final Store db;
    private final Payments payments;
    /** Issued bills by signature: {shopBillId, billNumber, payeeId, amount}. */
    private final Map<String, JsonObject> bills = new HashMap<>();
    /** Bills waiting for the payer's code, by shopBillId. */
    private final Map<String, JsonObject> waiting = new HashMap<>();

    VelvetecGateway(Store db, Payments payments) {
        this.db = db;
        this.payments = payments;
    }

    void register(StubServer s) {
        s.route("POST", "velvetec", null, this::call);
    }

    private Object call(Req r) {
        JsonObject envelope = r.json();
        String method = str(envelope, "method");
        JsonObject params = envelope.has("params") && envelope.get("params").isJsonObject() ? envelope.getAsJsonObject("params") : null;
        JsonObject data = params != null && params.has("data") && params.get("data").isJsonObject() ? params.getAsJsonObject("data") : null;
        if (method == null || data == null) {
            throw error(2006, "Invalid request");
        }
        switch (method) {
            case "commission":
                return commission(data);
            case "p302":
                return billRequest(data);
            case "payByCard":
            case "p57_3":
            case "p57_4":
                return pay(data, method);
            case "confirmCode":
                return confirmCode(data);
            default:
                throw error(2006, "Unknown method " + method);
        }
    }

    private static ApiError error(int code, String message) {
        return ApiError.gateway(code, message);
    }

    private static double amount(JsonObject data) {
        try {
            return Double.parseDouble(String.valueOf(str(data, "billAmount")));
        } catch (NumberFormatException e) {
            throw error(2000, "Bill amount is invalid");
        }
    }

    private Object commission(JsonObject data) {
        if (Json.blank(str(data, "payeeId"))) {
            throw error(2001, "Payee id cannot be empty");
        }
        return obj("billAmountUAH", round2(amount(data)), "commissionUAH", 0.0);
    }

    /** A new bill; the answer is its signature (a JSON string). */
    private Object billRequest(JsonObject data) {
        if (Json.blank(str(data, "payeeId"))) {
            throw error(2001, "Payee id cannot be empty");
        }
        String id = db.nextId();
        String signature = "sig-" + id;
        bills.put(signature, obj("shopBillId", "sb-" + id, "billNumber", str(data, "billNumber"),
                "payeeId", str(data, "payeeId"), "amount", round2(amount(data))));
        return new JsonPrimitive(signature);
    }

    private Object pay(JsonObject data, String method) {
        JsonObject bill = bills.remove(String.valueOf(str(data, "signature")));
        if (bill == null) {
            throw error(2007, "Bill signature is invalid");
        }
        if (method.equals("payByCard")) {
            String number = String.valueOf(str(data, "cardNumber"));
            if (!number.matches("\\d{13,19}") || Json.blank(str(data, "expirationDate"))) {
                throw error(2003, "Card number is invalid");
            }
            bill.addProperty("card", number.substring(0, 6) + "******" + number.substring(number.length() - 4));
        } else if (method.equals("p57_3")) {
            if (Json.blank(str(data, "tokenData"))) {
                throw error(2007, "Card token is empty");
            }
            bill.addProperty("card", str(data, "cardNumberMasked"));
        } else if (!data.has("token")) {
            throw error(2008, "GooglePay token can not be empty");
        }
        bill.addProperty("method", method);
        if ("otp".equals(payments.takeNextStep())) {
            bill.addProperty("code", String.valueOf(1000 + (int) (Math.random() * 9000)));
            waiting.put(str(bill, "shopBillId"), bill);
            return obj("shopBillId", str(bill, "shopBillId"), "status", "CREATED", "verifyFlag", "Y");
        }
        return decide(bill);
    }

    private Object confirmCode(JsonObject data) {
        JsonObject bill = waiting.get(String.valueOf(str(data, "shopBillId")));
        if (bill == null) {
            throw error(2006, "Bill not found");
        }
        if (!str(bill, "code").equals(str(data, "code"))) {
            return obj("shopBillId", str(bill, "shopBillId"), "status", "CREATED", "verifyFlag", "Y",
                    "errorCode", "2009", "errorMessage", "Невірний код");
        }
        waiting.remove(str(bill, "shopBillId"));
        return decide(bill);
    }

    /** Paid when a test allowed it, else declined; a paid company bill is marked paid. */
    private Object decide(JsonObject bill) {
        JsonObject company = db.find("bills", "number", str(bill, "billNumber"));
        JsonObject decision = obj("id", str(bill, "shopBillId"), "kind", "velvetec",
                "target", company == null ? str(bill, "billNumber") : str(company, "id"), "amount", bill.get("amount"));
        if (!payments.take(decision)) {
            return obj("shopBillId", str(bill, "shopBillId"), "status", "REJECTED", "errorCode", "2012",
                    "errorMessage", "Платіж відхилено");
        }
        if (company != null) {
            company.addProperty("paid", true);
            db.table("contractPayments").add(obj("contractId", str(company, "contractId"), "date", Json.today().toString(),
                    "amount", bill.get("amount"), "billId", str(company, "id")));
        }
        String id = str(bill, "shopBillId");
        JsonObject answer = obj("shopBillId", id, "status", "PAYED", "payDate", Json.dateTime(Json.today()),
                "pdfUrl", "https://receipts.example/" + id + ".pdf");
        if (!"p57_3".equals(str(bill, "method"))) {
            // a card paid with is kept by the gateway: its token comes back with the bill
            answer.addProperty("token", "tok-" + id);
            db.table("gatewayCards").add(obj("token", "tok-" + id, "mask", str(bill, "card")));
        }
        return answer;
    }
}

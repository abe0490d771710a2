/*
 * Holds a gateway bill reply and reads its outcome from it: paid, declined, 3-D Secure redirect or
 * verified. It also turns the gateway's error into a PaymentException and builds the form query
 * for the redirect.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public class ShopBill {
    public String shopBillId;
    public String status;
    public String errorCode;
    public String errorMessage;
    public String verifyFlag;
    public String pdfUrl;
    public String actionMPI;
    public String md;
    public String pareq;
    public String termUrl;
    public String token;
    public boolean isPaid() {
        // Only the exact status "PAYED" counts as paid.
        return TextUtils.equals(status, "PAYED");
    }
    public boolean isDeclined() {
        // A non-empty errorCode declines the bill whatever the status.
        return !TextUtils.isEmpty(errorCode) || TextUtils.equals(status, "REJECTED");
    }
    /** The bank asks for 3-D Secure: its form goes to actionMPI. */
    public boolean isRedirect() {
        return !TextUtils.isEmpty(actionMPI);
    }
    /** The gateway's refusal as the SDK's error; a refusal without a code is error 2006. */
    public PaymentException toError(ErrorFactory errorFactory) {
        int code;
        try {
            // A null or non-numeric code, e.g. "E12", throws NumberFormatException and falls back
            // to 2006; "3005" gives 3005.
            code = Integer.parseInt(errorCode);
        } catch (NumberFormatException e) {
            code = 2006;
        }
        return new PaymentException(errorMessage, code);
    }
    public String buildQueryString() {
        // appendQueryParameter percent-encodes each value. With no scheme or path, the built
        // string is "?PaReq=...&MD=...&TermUrl=...", so the first character, the "?", is dropped.
        String queryString = new Uri.Builder().appendQueryParameter("PaReq", pareq)
                .appendQueryParameter("MD", md)
                .appendQueryParameter("TermUrl", termUrl)
                .build().toString();
        return !android.text.TextUtils.isEmpty(queryString) ? queryString.substring(1) : queryString;
    }

    public boolean isVerified() {
        // Only the exact flag "Y" counts; "y" or "YES" does not.
        return !android.text.TextUtils.isEmpty(verifyFlag) && TextUtils.equals(verifyFlag, "Y");
    }

    @Override
    public String toString() {
        return "ShopBill{ \n" +
                "shopBillId='" + null + '\'' +
                ",\npayeeName='" + null + '\'' +
                ",\nverifyShopBillId='" + null + '\'' +
                ",\nstatus='" + null + '\'' +
                ",\nattr1='" + null + '\'' +
                ",\nattr2='" + null + '\'' +
                ",\nattr3='" + null + '\'' +
                ",\nattr4='" + null + '\'' +
                ",\nerrorCode='" + null + '\'' +
                ",\nauthCode='" + null + '\'' +
                ",\npayDate='" + null + '\'' +
                ",\ncontractNumber='" + null + '\'' +
                ",\nmpiFlag='" + null + '\'' +
                ",\nverifyFlag='" + null + '\'' +
                ",\npdfUrl='" + null + '\'' +
                ",\nactionMPI='" + null + '\'' +
                ",\nmd='" + null + '\'' +
                ",\npareq='" + null + '\'' +
                ",\ntermUrl='" + null + '\'' +
                '}';
    }
}

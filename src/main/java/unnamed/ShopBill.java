package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public class ShopBill {
    public String buildQueryString() {
        String queryString = new Uri.Builder().appendQueryParameter("PaReq", null)
                .appendQueryParameter("MD", null)
                .appendQueryParameter("TermUrl", null)
                .build().toString();
        // substring(1) removes the leading '?' that Uri.Builder emits when only query parameters
        // are set.
        return !android.text.TextUtils.isEmpty(queryString) ? queryString.substring(1) : queryString;
    }

    public boolean isVerified() {
        return !android.text.TextUtils.isEmpty(null) && TextUtils.equals(null, "Y");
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

/*
 * Value holder with final fields for one activity result (result code, request code and the
 * returned Intent), with value-based equals, hashCode and toString.
 */
package app.payment.gpay.json;

import android.content.Intent;

import app.util.BundleBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class GPayResult {

    public final int resultCode;
    public final int requestCode;
    public final Intent data;

    public GPayResult(int resultCode, int requestCode, Intent data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GPayResult)) return false;

        GPayResult result = (GPayResult) other;

        if (resultCode != result.resultCode) return false;
        if (requestCode != result.requestCode) return false;
        // Intrinsics.areEqual compares data null-safely, so two results with null data are equal.
        if (!Intrinsics.areEqual(data, result.data))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: resultCode 1, requestCode 2 and null data give 31*1+2 = 33, then 31*33+0 =
        // 1023.
        int result = resultCode;
        result = 31 * result + requestCode;
        result = 31 * result + (data == null ? 0 : data.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // Produces text such as GPayResult(resultCode=1, requestCode=2, data=null).
        return BundleBuilder.stringBuilder("GPayResult(resultCode=").append(resultCode).append(", requestCode=").append(requestCode).append(", data=").append(data).append(")").toString();
    }
}

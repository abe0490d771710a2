/*
 * Serializable wrapper that holds the query string built from a ShopBill, which must not be null.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public class Verify3dData implements Serializable {
    public final String postData;

    public Verify3dData(ShopBill shopBill) {
        Objects.requireNonNull(shopBill);
        this.postData = shopBill.buildQueryString();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Verify3dData{");
        // The url part always prints as null; only postData carries data.
        sb.append("url='").append((String) null).append('\'');
        sb.append(", postData='").append(postData).append('\'');
        sb.append('}');
        return sb.toString();
    }
}

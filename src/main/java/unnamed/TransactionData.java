/*
 * Serializable holder that keeps only its last constructor argument, value; mode, result and url
 * are accepted and dropped.
 */
package unnamed;

import java.io.Serializable;

public class TransactionData implements Serializable {
    public String value;

    public TransactionData(String mode, String result,
                           String url,
                           String value) {
        this.value = value;
    }

}

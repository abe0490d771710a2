/*
 * Holds one PaymentApi config, set once in the constructor.
 */
package unnamed;

public class ConfigHolder {
    public final PaymentApi config;

    public ConfigHolder(PaymentApi config) {
        this.config = config;
    }
}

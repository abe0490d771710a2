/*
 * ActivityRequest with a null intent, constructible only within this package or by subclasses.
 */
package rxactivity;

public class EmptyActivityRequest extends ActivityRequest {

    protected EmptyActivityRequest() {
        super(null);
    }
}

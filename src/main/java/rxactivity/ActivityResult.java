/*
 * Immutable result that carries the launching activity or fragment, the result code and the
 * returned intent.
 */
package rxactivity;

import android.content.Intent;

public class ActivityResult<T> {

    public final T data;
    public final int resultCode;
    public final Intent intent;

    public ActivityResult(T data, int requestCode, int resultCode, Intent intent) {
        this.data = data;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}

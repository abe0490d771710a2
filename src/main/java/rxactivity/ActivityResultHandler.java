/*
 * Serializable callback that receives either one activity result or an error.
 */
package rxactivity;

import android.content.Intent;

import java.io.Serializable;

public interface ActivityResultHandler extends Serializable {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onError(Throwable e);
}

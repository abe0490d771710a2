package rxactivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

/**
 * An invisible activity that starts the pending request's intent for a result and hands the result
 * to the request's handler when it closes.
 */
public class HolderActivity extends Activity {
    /**
     * The request to start; set by IntentStarter right before this activity is started.
     */
    public static ActivityRequest request;

    public ActivityResultHandler resultHandler;

    public int requestCode;

    public int resultCode = RESULT_CANCELED;

    public Intent data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (request == null) {
            finish();
            return;
        }
        resultHandler = request.resultHandler;
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(request.intent, 0);
        } catch (ActivityNotFoundException e) {
            if (resultHandler != null) {
                resultHandler.onError(e);
            }
            resultHandler = null;
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The result goes out once this activity is gone, so the starter is resumed again.
        if (resultHandler != null && isFinishing()) {
            resultHandler.onActivityResult(requestCode, resultCode, data);
        }
    }
}

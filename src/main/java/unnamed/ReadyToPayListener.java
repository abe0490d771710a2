/*
 * Stores the result of the Google Pay readiness task on the controller and forwards it to the
 * controller's listener. On an ApiException the listener is told false and readyToPay keeps its
 * previous value; updatePayButtonState reads that field.
 */
package unnamed;

import java.util.Objects;

public final class ReadyToPayListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final GooglePayController owner;

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        GooglePayController googlePayController = this.owner;
        Objects.requireNonNull(googlePayController);
        try {
            googlePayController.readyToPay = ((com.google.android.gms.tasks.Task<Boolean>) task).getResult(com.google.android.gms.common.api.ApiException.class).booleanValue();
            googlePayController.listener.onReadyToPay(googlePayController.readyToPay);
        } catch (com.google.android.gms.common.api.ApiException e) {
            googlePayController.listener.onReadyToPay(false);
            e.printStackTrace();
        }
    }

    public ReadyToPayListener(GooglePayController googlePayController) {
        this.owner = googlePayController;
    }
}

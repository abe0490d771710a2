package unnamed;

import java.util.Objects;

public final class ReadyToPayListener implements w0.e.a.b.o.d {
    public final GooglePayController owner;

    @Override
    public final void a(w0.e.a.b.o.i task) {
        GooglePayController googlePayController = this.owner;
        Objects.requireNonNull(googlePayController);
        // If l() throws b, the listener still gets exactly one answer (false), and readyToPay
        // keeps its previous value.
        try {
            googlePayController.readyToPay = ((Boolean) task.l(w0.e.a.b.e.m.b.class)).booleanValue();
            // updatePayButtonState reads readyToPay later, so it is stored before the listener is
            // told.
            googlePayController.listener.onReadyToPay(googlePayController.readyToPay);
        } catch (w0.e.a.b.e.m.b e) {
            googlePayController.listener.onReadyToPay(false);
            e.printStackTrace();
        }
    }

    public ReadyToPayListener(GooglePayController googlePayController) {
        this.owner = googlePayController;
    }
}

package app.bill.pay.threeds;

import app.ui.base.Presenter;

public interface ThreeDsResultView extends Presenter {
    /**
     * Called with the md and pares values produced by the challenge.
     */
    void showResult(String md, String pares);

    /**
     * The 3-D Secure view's report of the challenge's md and pares (D3SResultTask).
     */
    default void onThreeDsResult(String md, String pares) {
        showResult(md, pares);
    }
}

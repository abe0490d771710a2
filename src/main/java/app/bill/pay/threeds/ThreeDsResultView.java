package app.bill.pay.threeds;

import app.ui.base.Presenter;

public interface ThreeDsResultView extends Presenter {
    /**
     * Called with the md and pares values produced by the challenge.
     */
    void showResult(String md, String pares);
}

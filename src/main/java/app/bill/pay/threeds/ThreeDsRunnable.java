/*
 * Delivers a finished 3-D Secure result from Ipay3dSecureFragment, then leaves the screen. When
 * run, it wraps the payment id, md and pares in an Intent. It passes that Intent, RESULT_OK and
 * the fragment's target request code directly to the target fragment's onActivityResult, then
 * triggers the host activity's back-press dispatcher. All values are captured at construction, so
 * the runnable can be posted and run later.
 */
package app.bill.pay.threeds;

import android.app.Activity;
import android.content.Intent;

import com.ralrimex.etg.ua.presentation.screens.business.bill.iPay3dSecure.Ipay3dSecureFragment;

public final class ThreeDsRunnable implements Runnable {
    public final Ipay3dSecureFragment fragment;
    public final String md;
    public final int ptmId;
    public final String pares;

    public ThreeDsRunnable(Ipay3dSecureFragment ipay3dSecureFragment, int ptmId, String md, String pares) {
        this.fragment = ipay3dSecureFragment;
        this.ptmId = ptmId;
        this.md = md;
        this.pares = pares;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Ipay3dSecureFragment ipay3dSecureFragment = this.fragment;
        int ptmId = this.ptmId;
        String md = this.md;
        String pares = this.pares;
        // The result is delivered only when getTargetFragment() returns non-null; the payment id, md and pares
        // travel as arg_ extras.
        if (ipay3dSecureFragment.getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("arg_ptm_id", ptmId);
            intent.putExtra("arg_md", md);
            intent.putExtra("arg_pares", pares);
            ipay3dSecureFragment.getTargetFragment().onActivityResult(ipay3dSecureFragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        // Back navigation runs even with no target fragment, so the screen closes whether or not
        // the result was delivered.
        ipay3dSecureFragment.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}

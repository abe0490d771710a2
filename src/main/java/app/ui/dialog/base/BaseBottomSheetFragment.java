package app.ui.dialog.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrimex.etg.ua.R;

import java.util.Objects;

import w2.r.c.j;

public class BaseBottomSheetFragment extends w0.e.a.c.h.e {
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    public final int layoutRes;

    public BottomSheetBehavior.d bottomSheetCallback;

    /**
     * When mask has the 2 bit set, onDismiss becomes a no-op, whatever was passed. The last
     * argument is ignored.
     */
    public static void showMessageDialog(BaseBottomSheetFragment baseBottomSheetFragment, String message, w2.r.b.a onDismiss, int mask, Object unused) {
        if ((mask & 2) != 0) {
            onDismiss = EmptyDismissAction.instance;
        }
        Objects.requireNonNull(baseBottomSheetFragment);
        j.e(message, "message");
        j.e(onDismiss, "onDismiss");
        w0.e.a.c.n.b builder = new w0.e.a.c.n.b(baseBottomSheetFragment.Z4());
        builder.a_4.f = message;
        builder.c(R.string.btn_ok, new DismissClickListener(onDismiss));
        builder.b();
    }

    @Override
    public void w4() {
        super.w4();
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            BottomSheetBehavior.d callback = bottomSheetCallback;
            // Removes the callback added in ExpandSheetRunnable, so the behavior no longer calls
            // into this fragment.
            bottomSheetBehavior.P.remove(callback);
        }
    }

    public BaseBottomSheetFragment(int i) {
        layoutRes = i;
        // Created once per fragment, so the same instance can be added and later removed.
        bottomSheetCallback = new BottomSheetBehavior.d() {
            @Override
            public void a(View view, float f) {
                j.e(view, "bottomSheet");
            }

            @Override
            public void b(View view, int i) {
                j.e(view, "bottomSheet");
                // Force the sheet back to state 3 as soon as a drag starts
                if (i == 1) {
                    // The behavior stays null if the sheet container was never found, so the drag
                    // is then not undone.
                    BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BaseBottomSheetFragment.this.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.M(3);
                    }
                }
            }
        };
    }

    @Override
    public void q4(Bundle bundle) {
        super.q4(bundle);
        v5(1, R.style.AppModalStyle);
    }

    @Override
    public Dialog t5(Bundle bundle) {
        Dialog dialog = super.t5(bundle);
        j.d(dialog, "super.onCreateDialog(savedInstanceState)");
        // The sheet itself is set up after show by the posted runnable, not here.
        dialog.setOnShowListener(new ExpandSheetOnShowListener(dialog, this));
        return dialog;
    }

    @Override
    public View u4(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e(layoutInflater, "inflater");
        // Inflates layoutRes without attaching it; the parent only supplies layout params.
        return layoutInflater.inflate(layoutRes, viewGroup, false);
    }
}

/*
 * Bottom sheet dialog base that inflates a given layout, opens fully expanded and snaps back to
 * expanded whenever the user starts dragging. onCreateDialog installs a show listener that posts
 * an ExpandSheetRunnable. That task finds the sheet frame, stores its BottomSheetBehavior on the
 * fragment, expands it and registers the shared bottomSheetCallback, which onDestroyView later
 * removes. The static showMessageDialog helper opens a separate alert with a single OK button.
 */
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

import kotlin.jvm.internal.Intrinsics;

public class BaseBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Stays null until the posted expand task finds the sheet frame, so the callback and
     * onDestroyView both check it for null.
     */
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    public final int layoutRes;

    /**
     * Created once in the constructor, so the instance added to the behavior is the same one
     * removed in onDestroyView.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    /**
     * Bit 2 of mask picks the no-op EmptyDismissAction over the passed onDismiss: mask 2 ignores
     * the argument, mask 0 keeps it.
     */
    public static void showMessageDialog(BaseBottomSheetFragment baseBottomSheetFragment, String message, kotlin.jvm.functions.Function0 onDismiss, int mask, Object unused) {
        if ((mask & 2) != 0) {
            onDismiss = EmptyDismissAction.instance;
        }
        Objects.requireNonNull(baseBottomSheetFragment);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // requireContext throws if the fragment is not attached, so call this only while the
        // fragment is added.
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(baseBottomSheetFragment.requireContext());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.btn_ok, new DismissClickListener(onDismiss));
        builder.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.bottomSheetBehavior;
        // Skipped when the dialog never showed or no sheet frame was found.
        if (bottomSheetBehavior != null) {
            BottomSheetBehavior.BottomSheetCallback callback = bottomSheetCallback;
            bottomSheetBehavior.removeBottomSheetCallback(callback);
        }
    }

    public BaseBottomSheetFragment(int i) {
        layoutRes = i;
        bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float f) {
                Intrinsics.checkNotNullParameter(view, "bottomSheet");
            }

            @Override
            public void onStateChanged(View view, int i) {
                Intrinsics.checkNotNullParameter(view, "bottomSheet");
                // Force the sheet back to state 3 as soon as a drag starts
                if (i == BottomSheetBehavior.STATE_DRAGGING) {
                    // Read when the event fires, so it sees the behavior stored after the dialog
                    // was shown.
                    BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BaseBottomSheetFragment.this.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.AppModalStyle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        dialog.setOnShowListener(new ExpandSheetOnShowListener(dialog, this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the dialog fragment places the returned view into its dialog
        // itself.
        return layoutInflater.inflate(layoutRes, viewGroup, false);
    }
}

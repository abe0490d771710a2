package app.info.nav;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment;

import i0.h.b.g;

import w2.r.c.j;

/**
 * Back button for the info screen. It records a "key_action" entry on the fragment and then
 * navigates back.
 */
public final class InfoBackClickListener implements View.OnClickListener {
    public final InfoFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InfoFragment infoFragment = this.fragment;
        InfoFragment.Companion companion = InfoFragment.companion;
        j.e(infoFragment, "this$0");
        // This runs before the navigation call so the entry is recorded while the fragment is
        // still current.
        g.S(infoFragment, "key_action", g.d());
        j.f(infoFragment, "$this$findNavController");
        NavController controller = NavHostFragment.s5(infoFragment);
        j.b(controller, "NavHostFragment.findNavController(this)");
        controller.g();
    }

    public InfoBackClickListener(InfoFragment infoFragment) {
        this.fragment = infoFragment;
    }
}

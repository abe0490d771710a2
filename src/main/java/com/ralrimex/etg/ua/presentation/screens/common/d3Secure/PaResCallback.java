/*
 * Receives the value returned by the page's JavaScript, reads MD and PaRes from it, and passes a
 * completed model on for navigation. It copies url, paReq and ptmId from the ViewModel's current
 * model, adds the two received values, and posts the result as an Event on navigationEvent.
 */
package com.ralrimex.etg.ua.presentation.screens.common.d3Secure;

import android.webkit.ValueCallback;

import app.ui.dialog.base.Event;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Objects;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class PaResCallback implements ValueCallback {
    public final D3SecureFragmentNew fragment;

    public PaResCallback(D3SecureFragmentNew d3SecureFragmentNew) {
        this.fragment = d3SecureFragmentNew;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        D3SecureFragmentNew fragment = this.fragment;
        String str = (String) obj;
        D3SecureFragmentNew.Companion companion = D3SecureFragmentNew.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The script result is parsed as a JSON object; a JSON null gives a null map and stops
        // here, while text that is not JSON makes Gson throw.
        HashMap result = (HashMap) new Gson().fromJson(str, HashMap.class);
        if (result == null) return;

        // A value that is present but not a string makes these casts throw ClassCastException.
        String md = (String) result.get("MD");
        String paRes = (String) result.get("PaRes");
        // Both fields must be present; a result carrying only one of them is ignored.
        if (md != null && paRes != null) {
            D3SecureViewModel viewModel = fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(md, "md");
            Intrinsics.checkNotNullParameter(paRes, "paRes");
            D3SecureModel d3SecureModel = viewModel.modelLiveData.getValue();
            // Without a current model there is no url or paReq to carry over, so nothing is
            // posted.
            if (d3SecureModel != null) {
                MutableLiveData navigationEvent = viewModel.navigationEvent;
                String url = d3SecureModel.url;
                String paReq = d3SecureModel.paReq;
                int ptmId = d3SecureModel.ptmId;

                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(paReq, "paReq");
                Intrinsics.checkNotNullParameter(paRes, "paRes");
                Intrinsics.checkNotNullParameter(md, "md");

                D3SecureModel model = new D3SecureModel(url, paReq, paRes, md, ptmId);
                navigationEvent.setValue(new Event<>(model));
            }
        }
    }
}

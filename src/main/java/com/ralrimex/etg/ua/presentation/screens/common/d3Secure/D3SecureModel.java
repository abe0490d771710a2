/*
 * A Parcelable value that carries a 3-D Secure step between screens in bundles. writeToParcel
 * writes url, paReq, paRes, md and ptmId in that order, and CREATOR reads them back in the same
 * order into the constructor, so the write order, the read order and the constructor's parameters
 * must change together.
 */
package com.ralrimex.etg.ua.presentation.screens.common.d3Secure;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A 3-D Secure step: the bank page's url and PaReq, the MD and payment id, and the PaRes the bank
 * page returns ("" until then).
 */
public final class D3SecureModel implements Parcelable {
    public final String url;
    public final String paReq;
    public final String paRes;
    public final String md;
    public final int ptmId;

    public D3SecureModel(String url, String paReq, String paRes, String md, int ptmId) {
        this.url = url;
        this.paReq = paReq;
        this.paRes = paRes;
        this.md = md;
        this.ptmId = ptmId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeString(paReq);
        out.writeString(paRes);
        out.writeString(md);
        out.writeInt(ptmId);
    }

    public static final Creator<D3SecureModel> CREATOR = new Creator<D3SecureModel>() {
        @Override
        public D3SecureModel createFromParcel(Parcel in) {
            // readString returns null for a string written as null, so every string field can come
            // back null.
            return new D3SecureModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public D3SecureModel[] newArray(int size) {
            return new D3SecureModel[size];
        }
    };
}

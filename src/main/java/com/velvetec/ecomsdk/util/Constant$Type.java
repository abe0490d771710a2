/*
 * Annotation holding two int constants: DEFAULT as 0, PHONE as 1.
 */
package com.velvetec.ecomsdk.util;

import androidx.annotation.Keep;

@Keep
public @interface Constant$Type {

    public static final int DEFAULT = 0;
    public static final int PHONE = 1;

}

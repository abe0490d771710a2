package com.velvetec.ecomsdk.util;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The payment SDK's constant sets, as annotations on the values that take them.
 */
public final class Constant {
    private Constant() {
    }

    /**
     * A bill's currency code; the gateway bills in UAH and converts any other.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({"UAH", "USD", "EUR"})
    public @interface BillCurrency {
    }

    /**
     * The language of the SDK's screens.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({"uk", "ru", "en"})
    public @interface Language {
    }
}

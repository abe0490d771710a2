package com.ralrimex.etg.ua.data.model.profile;

import w0.e.d.d0.b;

/**
 * There is no constructor; callers set phone and code directly on the fields.
 */
public class ConfirmUpdatePhone {
    @b("phone")
    public String phone;
    @b("code")
    public String code;
}

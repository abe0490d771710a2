package com.ralrimex.etg.ua.data.model.profile;

import w0.e.d.d0.b;

public class CreateUserResponse {
    @b("userId")
    public String userId;
    /**
     * ReturnCode here is a String, unlike the int returnCode in the other responses.
     */
    @b(alternate = {"ReturnCode"}, value = "returnCode")
    public String returnCode;
}

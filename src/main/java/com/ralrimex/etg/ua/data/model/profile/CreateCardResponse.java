package com.ralrimex.etg.ua.data.model.profile;

import w0.e.d.d0.b;

/**
 * There is no constructor; cardId stays null and returnCode 0 unless assigned.
 */
public class CreateCardResponse {
    @b(alternate = {"CardId"}, value = "cardId")
    public String cardId;
    @b(alternate = {"ReturnCode"}, value = "returnCode")
    public int returnCode;
}

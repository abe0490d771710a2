/*
 * Reply with the new card's id and a return code; cardId stays null if the key is absent.
 */
package com.ralrimex.etg.ua.data.model.profile;

import com.google.gson.annotations.SerializedName;

public class CreateCardResponse {
    @SerializedName(alternate = {"CardId"}, value = "cardId")
    public String cardId;
    @SerializedName(alternate = {"ReturnCode"}, value = "returnCode")
    public int returnCode;
}

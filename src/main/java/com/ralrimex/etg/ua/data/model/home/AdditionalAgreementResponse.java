/*
 * Gson-mapped reply with a return code and a list of document entries. Each entry carries an id, a
 * document id, a validity range, a date and a number.
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AdditionalAgreementResponse {

    @SerializedName(value = "returnCode", alternate = "ReturnCode")
    public int returnCode;

    @SerializedName(value = "documents", alternate = "Documents")
    public List<AdditionalAgreementItem> documents;

    public static class AdditionalAgreementItem {

        @SerializedName(value = "id", alternate = {"ID", "Id", "iD"})
        public String id;

        @SerializedName(value = "docId", alternate = "DocId")
        public String docId;

        /**
         * ValidFrom and ValidUntil are matched only by their capitalized keys. The other fields
         * also accept another spelling.
         */
        @SerializedName("ValidFrom")
        public String validFrom;

        @SerializedName("ValidUntil")
        public String validUntil;

        @SerializedName(value = "date", alternate = {"day", "Date"})
        public String date;

        @SerializedName(value = "number", alternate = "Number")
        public String number;
    }
}

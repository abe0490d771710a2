/*
 * Error body parsed from a failed response that may come in several shapes; getMessage picks one
 * readable text from whichever fields Gson filled.
 */
package com.ralrimex.etg.ua.data.network.exception;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class Error {

    /**
     * Two fields because Gson matches names exactly: "message" fills this one and "Message" the
     * next.
     */
    public String message;

    public String Message;

    public Map<String, List<String>> errors;

    @SerializedName(alternate = "Error", value = "error")
    public ErrorBody error;

    @SerializedName(alternate = "ReturnCode", value = "returnCode")
    public int returnCode;

    public static class ErrorBody {

        public String Type;

        public String Text;
    }

    /**
     * Checks the errors map, then Message, then error.Text, then message, returning null if none
     * is set. A non-null but empty map returns "" without falling through;
     * {"a":["x"],"b":["y","z"]} gives "x\ny\nz\n", trailing newline included.
     */
    public String getMessage() {
        if (errors != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String key : errors.keySet()) {
                for (String s : errors.get(key)) {
                    stringBuilder.append(s).append("\n");
                }
            }
            return stringBuilder.toString();
        } else if (Message != null) {
            return Message;
        } else if (error != null && error.Text != null) {
            return error.Text;
        } else {
            return message;
        }
    }
}

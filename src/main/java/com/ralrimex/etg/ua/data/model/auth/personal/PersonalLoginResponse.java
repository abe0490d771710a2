/*
 * Gson-mapped reply with a token, a numeric type, a numeric role and a PersonalUser. Only the
 * exact lowercase keys are matched.
 */
package com.ralrimex.etg.ua.data.model.auth.personal;

import com.google.gson.annotations.SerializedName;

public class PersonalLoginResponse {

    @SerializedName("token")
    public String token;

    @SerializedName("type")
    public int type;

    @SerializedName("user")
    public PersonalUser user;

    @SerializedName("role")
    public int role;
}

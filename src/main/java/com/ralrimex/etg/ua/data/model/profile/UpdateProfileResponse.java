/*
 * Reply carrying the updated User, read under the key user or User.
 */
package com.ralrimex.etg.ua.data.model.profile;

import com.ralrimex.etg.ua.data.model.auth.User;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileResponse {
    @SerializedName(alternate = {"User"}, value = "user")
    public User user;
}

package com.ralrimex.etg.ua.data.model.profile;

import com.ralrimex.etg.ua.data.model.auth.User;

import w0.e.d.d0.b;

/**
 * Carries only a user object, with no returnCode field like the other responses.
 */
public class UpdateProfileResponse {
    @b(alternate = {"User"}, value = "user")
    public User user;
}

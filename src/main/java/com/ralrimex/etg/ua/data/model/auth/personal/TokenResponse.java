/*
 * Plain holder of a PersonalUser and its token string.
 */
package com.ralrimex.etg.ua.data.model.auth.personal;

public class TokenResponse {
    public PersonalUser user;
    public String token;
}

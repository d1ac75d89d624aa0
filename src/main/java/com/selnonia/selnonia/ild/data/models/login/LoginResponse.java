package com.selnonia.selnonia.ild.data.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of auth/login: the temporary token.
 */
public class LoginResponse {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}

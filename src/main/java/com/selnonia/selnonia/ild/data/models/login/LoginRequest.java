package com.selnonia.selnonia.ild.data.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * Body of auth/login: the ANI and the token that auth/verify gave.
 */
public class LoginRequest {

    @SerializedName("ani")
    private String ani;

    @SerializedName("token")
    private String token;

    public void setAni(String ani) {
        this.ani = ani;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

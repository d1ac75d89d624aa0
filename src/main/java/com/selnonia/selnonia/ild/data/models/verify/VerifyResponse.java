/*
 * Gson fills the token from the reply's token key; the field stays null when that key is absent.
 */
package com.selnonia.selnonia.ild.data.models.verify;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of auth/verify.
 */
public class VerifyResponse {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}

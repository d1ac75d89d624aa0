/*
 * Wraps the object under the "Auris" key of a reply; the constructor's default means a reply
 * without that key still yields a non-null Auris.
 */
package com.selnonia.selnonia.ild.data.models;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @SerializedName("Auris")
    private Auris auris;

    public RegisterResponse() {
        auris = new Auris();
    }

    public Auris getAuris() {
        return auris;
    }

    public void setAuris(Auris auris) {
        this.auris = auris;
    }
}

/*
 * JSON body of the registration request; Gson writes each field under its annotated name, and the
 * three setters are the only way to fill it.
 */
package com.selnonia.selnonia.ild.data.models.register;

import com.google.gson.annotations.SerializedName;

/**
 * Body of auth/register.
 */
public class RegisterRequest {

    @SerializedName("ani")
    private String ani;

    @SerializedName("brand")
    private String brand;

    @SerializedName("version")
    private String version;

    public void setAni(String ani) {
        this.ani = ani;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

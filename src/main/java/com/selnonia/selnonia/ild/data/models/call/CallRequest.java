/*
 * Holds the JSON body of the call request; Gson writes each field under the name in its
 * SerializedName annotation, and the class has setters only, so it is filled and sent, never read
 * back.
 */
package com.selnonia.selnonia.ild.data.models.call;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /call.
 */
public class CallRequest {

    /**
     * The annotation fixes the wire name, so renaming the Java field leaves the JSON key
     * unchanged.
     */
    @SerializedName("access_number")
    private String access_number;

    @SerializedName("account_number")
    private String account_number;

    @SerializedName("destination")
    private String destination;

    @SerializedName("device_id")
    private String device_id;

    @SerializedName("platform")
    private String platform;

    @SerializedName("product_id")
    private String product_id;

    public void setAccess_number(String access_number) {
        this.access_number = access_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}

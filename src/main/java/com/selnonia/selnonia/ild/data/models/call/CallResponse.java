package com.selnonia.selnonia.ild.data.models.call;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of /call: the access number to dial.
 */
public class CallResponse {

    @SerializedName("access_number")
    private String access_number;

    public String getAccess_number() {
        return access_number;
    }
}

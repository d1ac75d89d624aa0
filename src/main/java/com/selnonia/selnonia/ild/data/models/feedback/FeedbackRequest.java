/*
 * JSON body of the feedback request, filled through setters and written by Gson under the
 * annotated names.
 */
package com.selnonia.selnonia.ild.data.models.feedback;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /feedback.
 */
public class FeedbackRequest {

    @SerializedName("ani")
    private String ani;

    @SerializedName("email")
    private String email;

    @SerializedName("from")
    private String from;

    /**
     * The only numeric field: an int starts at 0, so a product that is never set still holds 0,
     * unlike the string fields, which stay null until set.
     */
    @SerializedName("product")
    private int product;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    public void setAni(String ani) {
        this.ani = ani;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

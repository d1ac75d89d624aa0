/*
 * Holds one entry of the reasons list in a registration error: the ani value, the blocked_until
 * text and a description, each kept as the string the server sent.
 */
package com.selnonia.selnonia.ild.data.models.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reasons {
    @Expose
    @SerializedName("ani")
    private String ani;
    /**
     * blocked_until stays an unparsed string; code that compares it with a time must parse it
     * first.
     */
    @Expose
    @SerializedName("blocked_until")
    private String blocked_until;
    @Expose
    @SerializedName("desc")
    private String desc;

    public String getAni() {
        return ani;
    }

    public void setAni(String ani) {
        this.ani = ani;
    }

    public String getBlocked_until() {
        return blocked_until;
    }

    public void setBlocked_until(String blocked_until) {
        this.blocked_until = blocked_until;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Quotes each value so an empty string shows as '' and a missing key as null.
     */
    @Override
    public String toString() {
        return "Reasons{" +
                "ani='" + ani + '\'' +
                ", blocked_until='" + blocked_until + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}

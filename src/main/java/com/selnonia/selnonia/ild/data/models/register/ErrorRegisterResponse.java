/*
 * Reads the error body of a registration attempt: a message string and, under "reasons", a list of
 * Reasons entries. Both fields are package-private and filled by Gson reflection.
 */
package com.selnonia.selnonia.ild.data.models.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorRegisterResponse {
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("reasons")
    List<Reasons> reasonsList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Reasons> getReasonsList() {
        return reasonsList;
    }

    public void setReasonsList(List<Reasons> reasonsList) {
        this.reasonsList = reasonsList;
    }

    /**
     * reasonsList prints through each Reasons toString, or as null when the body had no "reasons"
     * key.
     */
    @Override
    public String toString() {
        return "RegisterResponse{" +
                "message=" + message +
                "reasonsList=" + reasonsList +
                '}';
    }
}

/*
 * Holds the JSON array found under "Record" as raw Gson JsonObjects, which callers read field by
 * field; toString reports only the count.
 */
package com.selnonia.selnonia.ild.data.models;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Records {
    @SerializedName("Record")
    private List<JsonObject> listRecord;


    public Records() {
        listRecord = new ArrayList<>();
    }

    public List<JsonObject> getListRecord() {
        return listRecord;
    }

    /**
     * A reply with "Record": null leaves the list null, and this prints "Total Records -> " with
     * no number.
     */
    @Override
    public String toString() {
        return "Total Records -> " + (listRecord != null ? listRecord.size() : "");
    }
}

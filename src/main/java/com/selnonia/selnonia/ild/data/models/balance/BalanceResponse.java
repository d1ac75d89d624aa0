/*
 * Maps one element of the JSON array returned by the balance call: account, plan and product
 * identifiers, minutes, credit and balances, a date and a status. Gson fills the fields by
 * reflection, matching each to the snake_case key named in its annotation. Every value, numeric or
 * not, is kept as the raw string the server sent, so callers parse what they need. toString dumps
 * all fields for logging.
 */
package com.selnonia.selnonia.ild.data.models.balance;

import com.google.gson.annotations.SerializedName;

public class BalanceResponse {
    @SerializedName("account_id")
    private String account_id;
    /**
     * Minutes and money amounts arrive as strings; a value such as "12.50" has to be parsed by the
     * caller, and a key missing from the reply leaves the field null.
     */
    @SerializedName("available_minutes")
    private String available_minutes;
    @SerializedName("bill_cycle_rate")
    private String bill_cycle_rate;
    @SerializedName("credit_available")
    private String credit_available;
    /**
     * Kept as the raw text the server sends; the Gson date format set in RetrofitService applies
     * only to Date fields, not to this String.
     */
    @SerializedName("date_added")
    private String date_added;
    @SerializedName("out_of_plan_balance")
    private String out_of_plan_balance;
    @SerializedName("parent_plan_id")
    private String parent_plan_id;
    @SerializedName("plan_balance")
    private String plan_balance;
    @SerializedName("plan_name")
    private String plan_name;
    @SerializedName("product_id")
    private String product_id;
    @SerializedName("product_name")
    private String product_name;
    /**
     * No set of allowed status values is checked here; any string is accepted.
     */
    @SerializedName("status")
    private String status;

    /**
     * Prints every field with its raw value, showing null for any key the reply lacked.
     */
    @Override
    public String toString() {
        return "BalanceResponse{" +
                "account_id='" + account_id + '\'' +
                ", available_minutes='" + available_minutes + '\'' +
                ", bill_cycle_rate='" + bill_cycle_rate + '\'' +
                ", credit_available='" + credit_available + '\'' +
                ", date_added='" + date_added + '\'' +
                ", out_of_plan_balance='" + out_of_plan_balance + '\'' +
                ", parent_plan_id='" + parent_plan_id + '\'' +
                ", plan_balance='" + plan_balance + '\'' +
                ", plan_name='" + plan_name + '\'' +
                ", product_id='" + product_id + '\'' +
                ", product_name='" + product_name + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * The underscore accessor names mirror the fields; Gson reads and writes the fields directly
     * and does not call these methods.
     */
    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getAvailable_minutes() {
        return available_minutes;
    }

    public void setAvailable_minutes(String available_minutes) {
        this.available_minutes = available_minutes;
    }

    public String getBill_cycle_rate() {
        return bill_cycle_rate;
    }

    public void setBill_cycle_rate(String bill_cycle_rate) {
        this.bill_cycle_rate = bill_cycle_rate;
    }

    public String getCredit_available() {
        return credit_available;
    }

    public void setCredit_available(String credit_available) {
        this.credit_available = credit_available;
    }

    public String getDate_added() {
        return date_added;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public String getOut_of_plan_balance() {
        return out_of_plan_balance;
    }

    public void setOut_of_plan_balance(String out_of_plan_balance) {
        this.out_of_plan_balance = out_of_plan_balance;
    }

    public String getParent_plan_id() {
        return parent_plan_id;
    }

    public void setParent_plan_id(String parent_plan_id) {
        this.parent_plan_id = parent_plan_id;
    }

    public String getPlan_balance() {
        return plan_balance;
    }

    public void setPlan_balance(String plan_balance) {
        this.plan_balance = plan_balance;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

package com.selnonia.selnonia.ild.data.models;

import io.realm.RealmObject;

/**
 * One number of a contact, as the device stores it.
 */
public class PhoneDetail extends RealmObject {

    private String phoneNumber;

    public PhoneDetail() {
        phoneNumber = "";
    }

    public PhoneDetail(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}

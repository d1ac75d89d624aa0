package com.selnonia.selnonia.ild.data.models;

import io.realm.RealmList;

/**
 * A device contact with all its numbers. The id is the device's contact id; favorites are kept by
 * it.
 */
public class Contact {

    private long id;
    private String name;
    private boolean isFavorite;
    private RealmList<PhoneDetail> phoneDetailList;

    public Contact(long id, String name) {
        this.id = id;
        this.name = name;
        phoneDetailList = new RealmList<>();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public RealmList<PhoneDetail> getPhoneDetailList() {
        return phoneDetailList;
    }

    /**
     * The entry kept as the contact last called.
     */
    public RecentContact createRecent() {
        RecentContact recentContact = new RecentContact();
        recentContact.setKey(id);
        recentContact.setName(name);
        recentContact.setFavorite(isFavorite);
        recentContact.setPhoneDetailList(phoneDetailList);
        return recentContact;
    }
}

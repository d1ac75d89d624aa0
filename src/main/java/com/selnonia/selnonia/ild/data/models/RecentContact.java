/*
 * Stores one contact as a Realm record: a numeric primary key, a name, a picture string, a
 * favourite flag and a persisted list of PhoneDetail entries, plus two drawables that Realm does
 * not save. The constructor fills every persisted field with empty defaults, and addPhoneDetail
 * appends through the list getter.
 */
package com.selnonia.selnonia.ild.data.models;

import android.graphics.drawable.Drawable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RecentContact extends RealmObject {

    /**
     * Realm primary key, so each stored contact needs its own value; the constructor leaves it at
     * 0 until setKey is called.
     */
    @PrimaryKey
    private long key;
    private String profilePic;
    private String name;
    private boolean isFavorite;
    private RealmList<PhoneDetail> phoneDetailList;
    @Ignore
    private Drawable profileImage;
    @Ignore
    private Drawable flagImage;

    public RecentContact() {
        key = 0;
        profilePic = "";
        name = "";
        isFavorite = false;
        // Starting with an empty list lets addPhoneDetail append without a null check.
        phoneDetailList = new RealmList<>();
    }

    public void setKey(long key) {
        this.key = key;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setPhoneDetailList(RealmList<PhoneDetail> phoneDetailList) {
        this.phoneDetailList = phoneDetailList;
    }

    public Drawable getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(Drawable profileImage) {
        this.profileImage = profileImage;
    }

    public Drawable getFlagImage() {
        return flagImage;
    }

    public void setFlagImage(Drawable flagImage) {
        this.flagImage = flagImage;
    }

    /**
     * Appends to whatever list the getter returns, so after setPhoneDetailList the new list
     * receives it; on a managed object this must run inside a Realm write transaction.
     */
    public void addPhoneDetail(PhoneDetail pd) {
        this.getPhoneDetailList().add(pd);
    }
}

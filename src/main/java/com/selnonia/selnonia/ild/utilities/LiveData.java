/*
 * Holds one process-wide RecentContact in a single eagerly built instance. Each setContact
 * replaces it. getContact returns null until the first set, and the value lives only in memory.
 */
package com.selnonia.selnonia.ild.utilities;

import com.selnonia.selnonia.ild.data.models.RecentContact;

/**
 * Keeps the contact last called.
 */
public final class LiveData {

    private static final LiveData INSTANCE = new LiveData();

    private RecentContact contact;

    private LiveData() {
    }

    public static LiveData getInstance() {
        return INSTANCE;
    }

    public RecentContact getContact() {
        return contact;
    }

    public void setContact(RecentContact contact) {
        this.contact = contact;
    }
}

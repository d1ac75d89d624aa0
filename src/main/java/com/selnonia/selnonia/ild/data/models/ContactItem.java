package com.selnonia.selnonia.ild.data.models;

/**
 * A row of the contact list; a header row also shows the contact's first letter.
 */
public class ContactItem {

    private final boolean header;
    private final Contact contact;

    public ContactItem(boolean header, Contact contact) {
        this.header = header;
        this.contact = contact;
    }

    public boolean isHeader() {
        return header;
    }

    public Contact getContact() {
        return contact;
    }
}

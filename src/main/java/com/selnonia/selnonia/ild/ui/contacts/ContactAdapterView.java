/*
 * Callback through which a contact list row reports a favorite toggle to its host.
 */
package com.selnonia.selnonia.ild.ui.contacts;

import com.selnonia.selnonia.ild.data.models.Contact;

public interface ContactAdapterView
{
    void handleFavorite(Contact contact);
}
